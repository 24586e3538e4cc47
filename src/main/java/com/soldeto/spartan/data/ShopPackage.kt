package com.soldeto.spartan.data

/** A package of the shop, bought through billing under its sku. */
data class ShopPackage(val id: Int, val sku: String, val name: String, val description: String, val isPurchased: Boolean)
