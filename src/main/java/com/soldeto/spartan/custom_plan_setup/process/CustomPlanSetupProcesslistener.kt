package com.soldeto.spartan.custom_plan_setup.process

interface CustomPlanSetupProcesslistener {
    fun onReportClick()
    fun onTryClick()
}
