/*
 * Three click callbacks, get plan, next and back, for an implementer.
 */
package com.soldeto.spartan.custom_plan_setup.start

interface CustomPlanSetupStartListener {
    fun onGetPlanClick()
    fun onNextClick()
    fun onBackClick()
}
