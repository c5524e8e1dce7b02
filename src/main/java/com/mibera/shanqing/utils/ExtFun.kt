/*
 * Standalone algorithm helpers with a main that prints sample results. The array prefix is folded
 * pair by pair through the two-string overload. twoSum finds a pair by complement lookup, reverse
 * flips an Int's digits with overflow guards, and romanToInt scores numerals through getValue.
 */
package com.mibera.shanqing.utils

fun longestCommonPrefix(strs: Array<String>): String {
    if (strs.isEmpty()) return ""
    var ans : String = strs[0]
    for (index in 1 until strs.size) {
        // Folding {"flower","flow","flight"} gives "flow" after the second string, then "fl" after
        // the third.
        ans = longestCommonPrefix(ans, strs[index])
        //匹配结果为空直接返回""
        if (ans.isEmpty()) return ""
    }
    return ans
}
//两个字符串对比获取公共字符串
fun longestCommonPrefix(str1: String,str2: String): String {
    val length = minOf(str1.length , str2.length)
    var index = 0;
    // Stops at the first mismatch or at the shorter length, so index ends as the prefix length.
    while (index < length && str1[index] == str2[index]) {
        index++
    }
    return str1.substring(0,index)
}


fun main(args: Array<String>) {
    val nums: IntArray = intArrayOf(3, 2, 4)
    var s = twoSum(nums,6).toString()
    println(s)
    s = reverse(1534236469).toString()
    println(s)
    s = romanToInt("IIIV").toString()
    println(s)
    s =  longestCommonPrefix(arrayOf("flower","flow","flight"))
    print(s)
}
fun twoSum(nums: IntArray, target: Int): IntArray {
    var ans = intArrayOf(0,0)
    var map = LinkedHashMap<Int,Int>()
    //只用遍历数组 找到和目标的差值 和 自己本身即可O(n)
    nums.forEachIndexed { index, value ->
        if (map.containsKey(value)) {
            ans[0] = index
            // The map stores each complement with its index. For [3,2,4] and target 6, value 3
            // stores key 3→0 and value 2 stores 4→1. Value 4 then hits key 4, so the result is
            // [2,1], with the current index first.
            ans[1] = map[value]!!
            return ans
        }
        map[target- value] = index
    }
    return ans
}


fun reverse(x: Int): Int {
    var num = x
    var ans = 0
    while (num != 0) {
        // Kotlin's % keeps the dividend's sign, so for a negative x every digit and ans stay
        // negative and only the MIN_VALUE check can trigger. 1534236469 would reverse past
        // Int.MAX_VALUE, so it returns 0.
        val value = num % 10
        num /= 10
        //越界考虑：ans * 10 + value 超出 Int 最大值时返回0
        if (ans > Int.MAX_VALUE / 10 || (ans == Int.MAX_VALUE / 10 && value > Int.MAX_VALUE % 10)) return 0
        //越界考虑：ans * 10 + value 低于 Int 最小值时返回0
        if (ans < Int.MIN_VALUE / 10 || (ans == Int.MIN_VALUE / 10 && value < Int.MIN_VALUE % 10)) return 0
        ans = ans * 10 + value
    }
    return ans
}

fun romanToInt(s: String): Int {
    //对每一个位置的字符去判断是否能让上一位置的字符有所抵消 如 i = 1时 IV 0位置的 I能让V 不用从左往右加 用V-I即可 如果不满足条件那只能是普通的从左到右相加
    var ans = 0;
    var curValue = getValue(s[0])
    val length = s.length
    for(index in 1 until length ) {
        val nextValue = getValue(s[index])
        // A value smaller than the next one is subtracted: "IIIV" adds 1, adds 1, subtracts 1, and
        // the final V adds 5, giving 6.
        if (curValue  < nextValue) {
            ans -= curValue
        } else {
            ans+=curValue
        }
        curValue = nextValue
    }
    return ans + curValue
}

fun getValue(c: Char): Int {
    // Characters outside the seven numerals count as 0.
    return when (c) {
        'I' ->  1
        'V' ->  5
        'X' ->  10
        'L' ->  50
        'C' ->  100
        'D' ->  500
        'M' ->  1000
        else -> 0
    }
}
