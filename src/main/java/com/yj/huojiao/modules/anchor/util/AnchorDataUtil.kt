/*
 * Turns the stored enum constant names back into their display labels. Each function compares the
 * input with every constant's name and returns that constant's value. Anything else gives an empty
 * string, including an empty string, a different case or a misspelled name. The names are what
 * AnchorStateFragment writes into anchorIntentionLiveData.
 */
package com.yj.huojiao.modules.anchor.util

object AnchorDataUtil {

    /**
     * For example, "LOOK_CHANCE" returns AnchorState.LOOK_CHANCE.value, while "look_chance"
     * matches no branch and returns "".
     */
    fun careerObjective(enumType: String) : String {
        return when (enumType) {
            AnchorState.FREE.name -> {
                AnchorState.FREE.value
            }
            AnchorState.LOOK_CHANCE.name -> {
                AnchorState.LOOK_CHANCE.value
            }
            AnchorState.NO_CONSIDER.name -> {
                AnchorState.NO_CONSIDER.value
            }
            else -> ""
        }
    }

    /**
     * Covers all seven AnchorEducation constants. For example, "MASTER" returns MASTER.value and
     * an unknown string returns "".
     */
    fun anchorEducation(enumType: String) : String  {
        return when (enumType) {
            AnchorEducation.PRIMARY.name -> {
                AnchorEducation.PRIMARY.value
            }
            AnchorEducation.MIDDLE_SPECIALTY.name -> {
                AnchorEducation.MIDDLE_SPECIALTY.value
            }
            AnchorEducation.HIGH.name -> {
                AnchorEducation.HIGH.value
            }
            AnchorEducation.LARGE_SPECIALTY.name -> {
                AnchorEducation.LARGE_SPECIALTY.value
            }
            AnchorEducation.UNDERGRADUATE.name -> {
                AnchorEducation.UNDERGRADUATE.value
            }
            AnchorEducation.MASTER.name -> {
                AnchorEducation.MASTER.value
            }
            AnchorEducation.DOCTOR.name -> {
                AnchorEducation.DOCTOR.value
            }
            else -> ""
        }
    }

    /**
     * Covers all six AnchorExp constants. For example, "ONE_TO_THREE_EXP" returns its label, and
     * any other input returns "".
     */
    fun anchorExp(enumType: String) : String  {
        return when (enumType) {
            AnchorExp.ZERO_EXP.name -> {
                AnchorExp.ZERO_EXP.value
            }
            AnchorExp.HALF_DOWN_EXP.name -> {
                AnchorExp.HALF_DOWN_EXP.value
            }
            AnchorExp.HALF_UP_EXP.name -> {
                AnchorExp.HALF_UP_EXP.value
            }
            AnchorExp.ONE_TO_THREE_EXP.name -> {
                AnchorExp.ONE_TO_THREE_EXP.value
            }
            AnchorExp.THREE_TO_FIVE_EXP.name -> {
                AnchorExp.THREE_TO_FIVE_EXP.value
            }
            AnchorExp.FIVE_UP_EXP.name -> {
                AnchorExp.FIVE_UP_EXP.value
            }
            else -> ""
        }
    }
}
