package com.tellenix.ixbebex.answerboard;

/**
 * Callbacks for the picture row: add, and delete or open by adapter position.
 */
interface PicSelectedListener {
    void onAddClick();

    void onDeleteClick(int position);

    void onPicClick(int position);
}
