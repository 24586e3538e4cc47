/*
 * Two click callbacks, report and try, for an implementer to handle.
 */
package com.soldeto.spartan.custom_plan_setup.process

interface CustomPlanSetupProcessListener {
    fun onReportClick()
    fun onTryClick()
}
