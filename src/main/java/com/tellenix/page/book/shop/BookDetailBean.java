/*
 * Holds a parsed book-detail response: the outer bean wraps one Detail. Nothing here sets a field,
 * so getDetail returns null and the numbers stay 0 until something outside fills the object.
 */
package com.tellenix.page.book.shop;

import com.tellenix.bean.God;

/**
 * A book on sale: its id, name, price and cover picture.
 */
public class BookDetailBean extends God {
    private Detail detail;

    public Detail getDetail() {
        return detail;
    }

    public static class Detail extends God {
        private int id;
        private String name;
        private double price;
        private String adpic;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public double getPrice() {
            return price;
        }

        public String getAdpic() {
            return adpic;
        }
    }
}
