/*
 * Job-seeking states: the fragment stores name, careerObjective returns value.
 */
package com.yj.huojiao.modules.anchor.util

enum class AnchorState(val value: String) {
    FREE("自由身，急找公会"),
    LOOK_CHANCE("有签约，在看机会"),
    NO_CONSIDER("有签约，暂不考虑")
}
