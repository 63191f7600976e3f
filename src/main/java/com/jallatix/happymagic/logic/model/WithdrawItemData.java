/*
 * Holds one withdraw option and derives two values from it. getNeedAmount turns the float amount
 * into an integer by a rate from ConfigDao's withdraw config, picked by withDrawTypes.
 * getRemainingPeople starts from people and subtracts a count-driven decrease defined by bands
 * that splitAmountArea parses from secondReduces into queueData. That parse runs only while
 * queueData is null or empty, so secondReduces must be set before the first getRemainingPeople
 * call; a later change is ignored once bands exist.
 */
package com.jallatix.happymagic.logic.model;

import com.jallatix.happymagic.logic.dao.ConfigDao;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;

import kotlin.collections.EmptyList;
import kotlin.text.Regex;

import kotlin.collections.CollectionsKt;

public final class WithdrawItemData implements Serializable {
    private static final String TAG = "WithdrawItemData";
    public static final Companion Companion = new Companion();
    private int adCount;
    private int adCountInstant;
    private float amount;
    private int cashSwitch;
    private String country;
    private int hiddenCount;
    private int people;
    /**
     * Cache of bands parsed from secondReduces, each an int array read as end count, decrease per
     * step and step size.
     */
    private ArrayList<int[]> queueData;
    private int realType;
    private String secondReduces = "";
    private boolean select;
    private int withDrawTypes;

    /**
     * Splits secondReduces on "|" into bands and each band on "," into ints, dropping trailing
     * empty parts at both levels, e.g. "100,5,10|300,2,20|" gives [100,5,10] and [300,2,20]. An
     * empty string yields no bands.
     */
    private final void splitAmountArea() {
        List split = new Regex("\\|").split(this.secondReduces, 0);
        // Trailing empty parts are dropped
        Collection areaList = EmptyList.INSTANCE;
        if (!split.isEmpty()) {
            ListIterator listIterator = split.listIterator(split.size());
            while (listIterator.hasPrevious()) {
                if (((String) listIterator.previous()).length() != 0) {
                    areaList = CollectionsKt.take(split, listIterator.nextIndex() + 1);
                    break;
                }
            }
        }
        String[] areas = (String[]) areaList.toArray(new String[0]);
        this.queueData = new ArrayList<>();
        for (String area : areas) {
            List valueSplit = new Regex(",").split(area, 0);
            Collection valueList = EmptyList.INSTANCE;
            if (!valueSplit.isEmpty()) {
                ListIterator valueIterator = valueSplit.listIterator(valueSplit.size());
                while (valueIterator.hasPrevious()) {
                    if (((String) valueIterator.previous()).length() != 0) {
                        valueList = CollectionsKt.take(valueSplit, valueIterator.nextIndex() + 1);
                        break;
                    }
                }
            }
            String[] values = (String[]) valueList.toArray(new String[0]);
            int[] numbers = new int[values.length];
            int length = values.length;
            for (int i = 0; i < length; i++) {
                // Integer.parseInt throws NumberFormatException for an empty middle part such as
                // "1,,2", for spaces, or for any non-numeric text, leaving queueData holding only
                // the bands parsed before it.
                numbers[i] = Integer.parseInt(values[i]);
            }
            ArrayList<int[]> queueData = this.queueData;
            if (queueData != null) {
                queueData.add(numbers);
            }
        }
    }

    public final int getAdCount() {
        return this.adCount;
    }

    public final int getAdCountInstant() {
        return this.adCountInstant;
    }

    public final float getAmount() {
        return this.amount;
    }

    public final int getCashSwitch() {
        return this.cashSwitch;
    }

    public final String getCountry() {
        return this.country;
    }

    public final int getHiddenCount() {
        return this.hiddenCount;
    }

    /**
     * Truncates amount times rate toward zero: type 8 uses getDmExchange, any other type
     * getExchange, e.g. amount 0.5 with rate 10000 gives 5000.
     */
    public final int getNeedAmount() {
        float amount;
        int exchange;
        if (this.withDrawTypes == 8) {
            amount = this.amount;
            exchange = ConfigDao.getWithdrawConfig().getDmExchange();
        } else {
            amount = this.amount;
            exchange = ConfigDao.getWithdrawConfig().getExchange();
        }
        return (int) (amount * exchange);
    }

    public final int getPeople() {
        return this.people;
    }

    public final int getRealType() {
        return this.realType;
    }

    /**
     * Walks the bands in order: every band fully below count subtracts (its width / step) *
     * decrease from people, the band holding count subtracts only its part, and counts past the
     * last band keep using its rate; results never go below 0. With people 1000 and bands
     * [100,5,10],[300,2,20], count 150 gives 1000 - 50 - (50/20)*2 = 946 and count 400 gives 1000
     * - 50 - 20 - 10 = 920.
     */
    public final int getRemainingPeople(int count) {
        if (this.queueData == null || this.queueData.isEmpty()) {
            splitAmountArea();
        }
        int remaining = this.people;
        ArrayList<int[]> queue = this.queueData;
        if (queue == null) {
            return -1;
        }
        int index = 0;
        for (int[] item : queue) {
            if (count <= item[0]) {
                // Division is integer, so a partial step subtracts nothing; a step size of 0
                // throws ArithmeticException and a band with fewer than three values throws
                // ArrayIndexOutOfBoundsException.
                int result = remaining - ((index > 0 ? count - queue.get(index - 1)[0] : count) / queue.get(index)[2]) * queue.get(index)[1];
                if (result > 0) {
                    return result;
                }
                return 0;
            }
            int previousEnd = index > 0 ? queue.get(index - 1)[0] : 0;
            remaining -= ((queue.get(index)[0] - previousEnd) / queue.get(index)[2]) * queue.get(index)[1];
            // Stops early once earlier bands have used up all people, so later bands are never
            // read.
            if (remaining <= 0) {
                return 0;
            }
            index++;
        }
        // With no bands nothing is subtracted.
        int result = queue.isEmpty() ? remaining : remaining - ((count - queue.get(queue.size() - 1)[0]) / queue.get(queue.size() - 1)[2]) * queue.get(queue.size() - 1)[1];
        if (result > 0) {
            return result;
        }
        return 0;
    }

    public final String getSecondReduces() {
        return this.secondReduces;
    }

    public final boolean getSelect() {
        return this.select;
    }

    public final int getWithDrawTypes() {
        return this.withDrawTypes;
    }

    public final void setAdCount(int adCount) {
        this.adCount = adCount;
    }

    public final void setAdCountInstant(int adCountInstant) {
        this.adCountInstant = adCountInstant;
    }

    public final void setAmount(float amount) {
        this.amount = amount;
    }

    public final void setCashSwitch(int cashSwitch) {
        this.cashSwitch = cashSwitch;
    }

    public final void setCountry(String country) {
        this.country = country;
    }

    public final void setHiddenCount(int hiddenCount) {
        this.hiddenCount = hiddenCount;
    }

    public final void setPeople(int people) {
        this.people = people;
    }

    public final void setRealType(int realType) {
        this.realType = realType;
    }

    public final void setSecondReduces(String secondReduces) {
        this.secondReduces = secondReduces;
    }

    public final void setSelect(boolean select) {
        this.select = select;
    }

    public final void setWithDrawTypes(int withDrawTypes) {
        this.withDrawTypes = withDrawTypes;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
