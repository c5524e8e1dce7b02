/*
 * Supplies a linkage picker with two identical columns listing 16 through 70 as strings, builds
 * the second column without using the first selection, and hides the third column.
 */
package com.mibera.shanqing.view.widget

import picker.LinkageProvider

class AntFortuneLikeProvider : LinkageProvider {

    override fun findSecondIndex(firstIndex: Int, value: Any?): Int {
        return 0
    }

    override fun firstLevelVisible(): Boolean {
        return true
    }

    override fun linkageSecondData(firstIndex: Int): List<*> {
        val list: ArrayList<String> = ArrayList()
        // The range is inclusive, giving 55 entries, from "16" at index 0 to "70" at index 54.
        for (i in 16..70) {
            list.add(i.toString())
        }
        return list
    }

    override fun provideFirstData(): List<*> {
        val list: ArrayList<String> = ArrayList()
        for (i in 16..70) {
            list.add(i.toString())
        }
        return list
    }


    override fun thirdLevelVisible(): Boolean {
        return false
    }

    override fun linkageThirdData(firstIndex: Int, secondIndex: Int): List<*> {
        return listOf("")
    }

    /**
     * Returns index 0 for any value passed.
     */
    override fun findFirstIndex(value: Any?): Int {
        return 0
    }

    override fun findThirdIndex(firstIndex: Int, secondIndex: Int, value: Any?): Int {
        return 0
    }

}
