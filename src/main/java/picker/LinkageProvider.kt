package picker

/** The data of a [LinkagePickerDialog]: up to three levels, each level's items depending on the ones before. */
interface LinkageProvider {
    fun firstLevelVisible(): Boolean

    fun thirdLevelVisible(): Boolean

    fun provideFirstData(): List<*>

    fun linkageSecondData(firstIndex: Int): List<*>

    fun linkageThirdData(firstIndex: Int, secondIndex: Int): List<*>

    fun findFirstIndex(value: Any?): Int

    fun findSecondIndex(firstIndex: Int, value: Any?): Int

    fun findThirdIndex(firstIndex: Int, secondIndex: Int, value: Any?): Int
}
