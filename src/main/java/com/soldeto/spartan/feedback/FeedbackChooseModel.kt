/*
 * An immutable pair of an integer id and a display title, with data-class equality.
 */
package com.soldeto.spartan.feedback

data class FeedbackChooseModel(val id: Int, val title: String)
