/*
 * Lets one adapter hold items of several kinds under one type.
 */
package viewtype

/**
 * 多类型列表的条目：viewType 决定条目使用的布局
 */
interface ViewTypeItem {
    val viewType: Int
}
