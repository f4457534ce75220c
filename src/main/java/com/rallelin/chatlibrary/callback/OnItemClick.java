/*
 * Click callback carrying an item position and a position inside it.
 */
package com.rallelin.chatlibrary.callback;

public interface OnItemClick {

    void onClick(int pos, int subPos);
}
