/*
 * Describes one withdrawal option and estimates how many of its people remain for a given amount.
 * getRemainingPeople lazily parses secondReduces into queueData, where each area is [cumulative
 * upper bound, deduction per step, step size]. It then deducts from people area by area up to the
 * amount and never returns below zero.
 */
package com.jallatix.happymagic.logic.model

data class WithDrawConfig(
    var amount: Float,
    var autoPay: Int,
    var withDrawTypes: Int,
    var people: Int,
    var adCount: Int,
    var secondReduces: String,
    var forward: Float,
    var state: Int = 0,
    var choose: Boolean =false//是否选中
) {
    private val queueData: ArrayList<IntArray> by lazy {
        ArrayList<IntArray>()
    }
    // Parses secondReduces: areas separated by '|', each area a comma-separated list of ints
    private fun splitAmountArea(){
        val areas=secondReduces.split(Regex("\\|")).dropLastWhile { it.isEmpty() }
        for (item in areas){
            // Each area needs at least three ints, or toInt or later indexing throws.
            val area=item.split(",").dropLastWhile { it.isEmpty() }.map {
                it.toInt()
            }.toIntArray()
            queueData.add(area)
        }
    }
    fun getRemainingPeople(amountValue: Int):Int{
        // Parsing runs once, unless it yields no areas.
        if (queueData.isEmpty()){
            splitAmountArea()
        }
        var haves=people
        for (i in queueData.indices){
            val itemArea=queueData[i]
            if (amountValue <=itemArea[0]){
                var handlePeople=amountValue
                if(i>0){
                    handlePeople=amountValue-queueData[i-1][0]
                }
                // Integer division: with areas 100,1,10|200,2,10, people 50 and amount 150, the
                // deductions are 10 then 10, returning 30.
                val reducePerson=handlePeople/itemArea[2]*itemArea[1]
                haves-=reducePerson
                if (haves <=0){
                    return 0
                }
                return haves
            }else {
                val hasAreaPerson=if(i>0) itemArea[0]-queueData[i-1][0] else itemArea[0]
                val reducePerson=hasAreaPerson/itemArea[2]*itemArea[1]
                haves-=reducePerson
                if (haves <=0){
                    return 0
                }
            }
        }
        // With no areas nothing is deducted.
        if (queueData.isNotEmpty()) {
            val itemArea=queueData[queueData.size-1]
            // Any excess past the last bound uses that area's rate: with the areas above, amount
            // 250 loses a further 10 and returns 10.
            haves-=(amountValue - itemArea[0])/itemArea[2]*itemArea[1]
        }
        if (haves <=0){
            return 0
        }
        return haves
    }
}
