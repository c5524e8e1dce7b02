/*
 * Two-valued enum that tells a Diamond entry apart from a More entry.
 */
package com.pridedex.interfaces.entities;

public enum DiamondItem {
    Diamond,
    More
}
