/*
 * Single-method click handler that receives an int id; IBaseView's dialog methods take it as an
 * argument.
 */
package com.pridedex.interfaces.base;

public interface IOnClickListener {
    void onClick(int id);
}
