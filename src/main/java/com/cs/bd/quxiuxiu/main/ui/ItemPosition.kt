package com.cs.bd.quxiuxiu.main.ui

/**
 * 排列顺序: 左/右
 */
enum class ItemPosition {
    /**
     * Two values only, so a when over this enum covers both.
     */
    LEFT, RIGHT
}
