/*
 * Feeds a linkage picker two identical columns of the whole numbers 155 through 200 as strings,
 * and hides the third column, which gets a single empty-string entry.
 */
package com.mibera.shanqing.view.widget

import picker.LinkageProvider

class AgeLikeProvider : LinkageProvider {
    override fun provideFirstData(): List<*> {
        val list: ArrayList<String> = ArrayList()
        // The range is inclusive, so the column holds 46 entries, with "155" at index 0 and "200"
        // at index 45.
        for (i in 155..200) {
            list.add(i.toString())
        }
        return list

    }

    override fun linkageSecondData(firstIndex: Int): List<*> {
        val list: ArrayList<String> = ArrayList()
        for (i in 155..200) {
            list.add(i.toString() )
        }
        return list
    }

    override fun linkageThirdData(firstIndex: Int, secondIndex: Int): List<*> {
        return listOf("")
    }

    /**
     * Every lookup returns 0, so any value maps to the first entry.
     */
    override fun findFirstIndex(value: Any?): Int {
        return 0
    }

    override fun findSecondIndex(firstIndex: Int, value: Any?): Int {
        return 0
    }

    override fun findThirdIndex(firstIndex: Int, secondIndex: Int, value: Any?): Int {
        return 0
    }

    override fun firstLevelVisible(): Boolean {
        return true
    }

    override fun thirdLevelVisible(): Boolean {
        return false
    }
}
