package com.soldeto.spartan.feedback

/** The two buttons of the feedback sheet (feedback_dialog). */
interface FeedbackDialogListener {
    fun onDismiss()
    fun onNext()
}
