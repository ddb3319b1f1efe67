package viewtype

/**
 * A list item that tells the adapter which view type shows it.
 */
interface ViewTypeItem {
    val viewType: Int
}
