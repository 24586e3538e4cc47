package com.soldeto.spartan.main.progress

/** The clicks of the progress page's rows (ProgressAdapter). */
interface ProgressListener {
    fun onActivePlanClick()
    fun onHistoryClick()
    fun onAddImageClick()
    fun onOpenImageClick(position: Int)
    fun onAllImagesClick()
    fun onAddWeightClick()
    fun onAllWeightClick()
    fun onBadgesClick()
    fun onGoProClick()
}
