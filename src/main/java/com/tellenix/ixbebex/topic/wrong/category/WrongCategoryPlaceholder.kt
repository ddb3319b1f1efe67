/*
 * Declares an empty class with no members or behavior.
 */
package com.tellenix.ixbebex.topic.wrong.category

class WrongCategoryPlaceholder {
}
