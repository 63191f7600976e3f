/*
 * Defines the fixed catalogue of withdrawal methods as shared WithdrawType constants and picks
 * among them by the user's region code. Each lookup reads that code from TYFLibHelper's user info
 * on every call, treats null as "US", and switches on it to choose a label resource, a default
 * type id, a default type name, or the list of offered types. The id and name lookups agree with
 * the list: for every region they describe the first entry getWithdrawTypesForRegion returns,
 * which is also the entry it marks selected. Because the list holds the static constants
 * themselves, selection state set by one call stays on objects every caller shares.
 */
package app.withdraw;

import com.jallatix.happymagic.R;
import com.jallatix.happymagic.logic.helper.TYFLibHelper;
import com.jallatix.happymagic.logic.model.WithdrawType;

import java.util.ArrayList;

// 提现方式数据逻辑
public final class WithdrawTypes {
    private WithdrawTypes() {
    }

    /**
     * Sole instance, since the constructor is private; every other member is static, so the
     * lookups need no instance at all.
     */
    public static final WithdrawTypes INSTANCE = new WithdrawTypes();

    /**
     * Arguments are a label resource, the number getDefaultTypeId returns for this method, and the
     * exact string getDefaultTypeName returns for it. Ids run from 1 to 38 with no constant using
     * 12 or 13, so an id is not a position in any list.
     */
    public static final WithdrawType PAYPAL = new WithdrawType(R.string.WithdrawType_PayPal, 1, "PayPal");
    public static final WithdrawType CASHAPP = new WithdrawType(R.string.WithdrawType_Cash_App, 2, "CashApp");
    public static final WithdrawType PIX = new WithdrawType(R.string.WithdrawType_Pix, 3, "Pix");
    public static final WithdrawType DANA = new WithdrawType(R.string.WithdrawType_DANA, 4, "DANA");
    public static final WithdrawType OVO = new WithdrawType(R.string.WithdrawType_OVO, 5, "OVO");
    public static final WithdrawType PAGBANK = new WithdrawType(R.string.WithdrawType_PagBank, 6, "PagBank");
    public static final WithdrawType TRUEMONEY_WALLET = new WithdrawType(R.string.WithdrawType_TrueMoney_Wallet, 7, "TrueMoney Wallet");
    public static final WithdrawType PROMPTPAY = new WithdrawType(R.string.WithdrawType_PromptPay, 8, "PromptPay");
    public static final WithdrawType MOMO = new WithdrawType(R.string.WithdrawType_MoMo, 9, "MoMo");
    public static final WithdrawType ZALOPAY = new WithdrawType(R.string.WithdrawType_ZaloPay, 10, "ZaloPay");
    public static final WithdrawType QIWI = new WithdrawType(R.string.WithdrawType_QIWI, 11, "QIWI");
    public static final WithdrawType WEBMONEY = new WithdrawType(R.string.WithdrawType_WebMoney, 14, "WebMoney");
    public static final WithdrawType LINEPAY = new WithdrawType(R.string.WithdrawType_LINE_Pay, 15, "LinePay");
    public static final WithdrawType SAMSUNGPAY = new WithdrawType(R.string.WithdrawType_Samsung_Pay, 16, "SamsungPay");
    public static final WithdrawType CAPITECPAY = new WithdrawType(R.string.WithdrawType_BankTransferZA, 17, "CapitecPay");
    public static final WithdrawType PAYPAY = new WithdrawType(R.string.WithdrawType_PayPay, 18, "PayPay");
    public static final WithdrawType OXXOPAY = new WithdrawType(R.string.WithdrawType_OXXOPay, 19, "OxxoPay");
    public static final WithdrawType MERCADO_PAGO = new WithdrawType(R.string.WithdrawType_MercadoPago, 20, "Mercado Pago");
    /**
     * The trailing space in the name is repeated in getDefaultTypeName's "TR" branch, so trimming
     * only one of the two makes the strings stop matching.
     */
    public static final WithdrawType PAPARA = new WithdrawType(R.string.WithdrawType_BankTransferTR, 21, "Papara ");
    /**
     * The apostrophe is the typographic ‘ character rather than ', and getDefaultTypeName's "MY"
     * branch uses the same character; a name typed with ' would not compare equal.
     */
    public static final WithdrawType TOUCH_N_GO = new WithdrawType(R.string.WithdrawType_Touch_n_Go, 22, "Touch‘n Go");
    public static final WithdrawType BOOST = new WithdrawType(R.string.WithdrawType_BoostGame, 23, "Boost");
    public static final WithdrawType PAYTM = new WithdrawType(R.string.WithdrawType_Paytm, 24, "Paytm");
    public static final WithdrawType AIRTEL_MONEY = new WithdrawType(R.string.WithdrawType_AM, 25, "Airtel Money");
    public static final WithdrawType EASYPAISA = new WithdrawType(R.string.WithdrawType_Easypaisa, 26, "Easypaisa");
    public static final WithdrawType LYDIA = new WithdrawType(R.string.WithdrawType_LYDIA, 27, "Lydia");
    public static final WithdrawType SATISPAY = new WithdrawType(R.string.WithdrawType_SatisPay, 28, "SatisPay");
    public static final WithdrawType BKASH = new WithdrawType(R.string.WithdrawType_bkash, 29, "Bkash");
    public static final WithdrawType YAPE = new WithdrawType(R.string.WithdrawType_Yape, 30, "Yape");
    public static final WithdrawType GRABPAY = new WithdrawType(R.string.WithdrawType_GrabPay, 31, "GrabPay");
    public static final WithdrawType DRAGONPAY = new WithdrawType(R.string.WithdrawType_DragonPay, 32, "DragonPay");
    public static final WithdrawType PAGA = new WithdrawType(R.string.WithdrawType_PAGA, 33, "Paga");
    public static final WithdrawType HALYKPOS = new WithdrawType(R.string.WithdrawType_HalykPos, 34, "HalykPos");
    public static final WithdrawType MADA = new WithdrawType(R.string.WithdrawType_MADA, 35, "Mada");
    public static final WithdrawType STCPAY = new WithdrawType(R.string.WithdrawType_STCPay, 36, "STCPay");
    public static final WithdrawType GCASH = new WithdrawType(R.string.WithdrawType_GCash, 37, "GCash");
    public static final WithdrawType NEQUI = new WithdrawType(R.string.WithdrawType_NEQUI, 38, "NEQUI");

    // 返回当前地区对应的字符串资源 id
    public static int getRegionLabelRes() {
        // The region is read fresh on each call and nothing is cached, so a change to the user
        // info shows on the next call. Null is replaced before the switch because switching on a
        // null String throws NullPointerException.
        var local = TYFLibHelper.INSTANCE.getUserInfo().local;
        if (local == null) local = "US";
        // These are literal numbers rather than R.string references. This value is kept for "US"
        // and any code without a case below, including FR, IT and KZ, which
        // getWithdrawTypesForRegion does handle separately; matching is exact and case-sensitive,
        // so "br" also lands here.
        int typeRes = 2131689519;
        switch (local) {
            case "AE" : {
                typeRes = 2131689529;
                break;
            }
            case "BD" : {
                typeRes = 2131689486;
                break;
            }
            case "BR" : {
                typeRes = 2131689517;
                break;
            }
            case "CO" : {
                typeRes = 2131689513;
                break;
            }
            case "ID" : {
                typeRes = 2131689491;
                break;
            }
            case "IN" : {
                typeRes = 2131689521;
                break;
            }
            case "JP" : {
                typeRes = 2131689520;
                break;
            }
            case "KR" : {
                typeRes = 2131689503;
                break;
            }
            case "MX" : {
                typeRes = 2131689515;
                break;
            }
            case "MY" : {
                typeRes = 2131689532;
                break;
            }
            case "NG" : {
                typeRes = 2131689516;
                break;
            }
            case "PE" : {
                typeRes = 2131689536;
                break;
            }
            case "PH" : {
                typeRes = 2131689500;
                break;
            }
            case "PK" : {
                typeRes = 2131689499;
                break;
            }
            case "RU" : {
                typeRes = 2131689526;
                break;
            }
            case "SA" : {
                typeRes = 2131689509;
                break;
            }
            case "SG" : {
                typeRes = 2131689501;
                break;
            }
            case "TH" : {
                typeRes = 2131689534;
                break;
            }
            case "TR" : {
                typeRes = 2131689518;
                break;
            }
            case "VN" : {
                typeRes = 2131689512;
                break;
            }
            case "ZA" : {
                typeRes = 2131689488;
                break;
            }
        }
        return typeRes;
    }

    // 返回当前地区默认提现方式的类型 id
    public static int getDefaultTypeId() {
        var local = TYFLibHelper.INSTANCE.getUserInfo().local;
        if (local == null) local = "US";
        // Starts at 1, PAYPAL's id, kept for "US", lower-case codes and unlisted regions such as
        // FR, IT and KZ, whose lists also start with PAYPAL. Each case's id equals the id of the
        // first type getWithdrawTypesForRegion adds for that region, e.g. "BR" gives 6, PAGBANK,
        // the entry that method marks selected; editing one mapping without the other makes them
        // disagree.
        int typeId = 1;
        switch (local) {
            case "AE" : {
                typeId = 36;
                break;
            }
            case "BD" : {
                typeId = 29;
                break;
            }
            case "BR" : {
                typeId = 6;
                break;
            }
            case "CO" : {
                typeId = 38;
                break;
            }
            case "ID" : {
                typeId = 4;
                break;
            }
            case "IN" : {
                typeId = 24;
                break;
            }
            case "JP" : {
                typeId = 18;
                break;
            }
            case "KR" : {
                typeId = 15;
                break;
            }
            case "MX" : {
                typeId = 19;
                break;
            }
            case "MY" : {
                typeId = 22;
                break;
            }
            case "NG" : {
                typeId = 33;
                break;
            }
            case "PE" : {
                typeId = 30;
                break;
            }
            case "PH" : {
                typeId = 37;
                break;
            }
            case "PK" : {
                typeId = 26;
                break;
            }
            case "RU" : {
                typeId = 11;
                break;
            }
            case "SA" : {
                typeId = 20;
                break;
            }
            case "SG" : {
                typeId = 31;
                break;
            }
            case "TH" : {
                typeId = 7;
                break;
            }
            case "TR" : {
                typeId = 21;
                break;
            }
            case "VN" : {
                typeId = 9;
                break;
            }
            case "ZA" : {
                typeId = 17;
                break;
            }
        }
        // Returns a bare id, not a WithdrawType; callers needing the object must match it against
        // the constants' ids.
        return typeId;
    }

    /**
     * Returns the default method's name as a plain string from the same region read as the other
     * lookups. Each value equals the name passed to the constant heading that region's list in
     * getWithdrawTypesForRegion; for example "AE" gives "STCPay", the name of STCPAY, whose id 36
     * is what getDefaultTypeId returns for "AE".
     */
    public static String getDefaultTypeName() {
        var local = TYFLibHelper.INSTANCE.getUserInfo().local;
        if (local == null) local = "US";
        String typeName = "PayPal";
        switch (local) {
            // This case yields the same result as the initial value, so removing it changes
            // nothing; unlisted codes such as FR also end with "PayPal".
            case "US" : {
                typeName = "PayPal";
                break;
            }
            case "RU" : {
                typeName = "QIWI";
                break;
            }
            case "KR" :{
                typeName = "LinePay";
                break;
            }
            case "PH" :{
                typeName = "GCash";
                break;
            }
            case "SA" : {
                typeName = "Mercado Pago";
                break;
            }
            case "PK" : {
                typeName = "Easypaisa";
                break;
            }
            case "JP" : {
                typeName = "PayPay";
                break;
            }
            case "MX" : {
                typeName = "OxxoPay";
                break;
            }
            case "AE" : {
                typeName = "STCPay";
                break;
            }case "TR" : {
                typeName = "Papara ";
                break;
            }case "NG" : {
                typeName = "Paga";
                break;
            }
            case "BR" : {
                typeName = "PagBank";
                break;
            }case "CO" : {
                typeName = "NEQUI";
                break;
            }case "MY" : {
                typeName = "Touch‘n Go";
                break;
            }
            case "SG" : {
                typeName = "GrabPay";
                break;
            }
            case "ZA" : {
                typeName = "CapitecPay";
                break;
            }case "TH" : {
                typeName = "TrueMoney Wallet";
                break;
            }
            case "IN" : {
                typeName = "Paytm";
                break;
            }
            case "VN" : {
                typeName = "MoMo";
                break;
            }case "ID" : {
                typeName = "DANA";
                break;
            }
            case "BD" : {
                typeName = "Bkash";
                break;
            }
            case "PE" : {
                typeName = "Yape";
                break;
            }
        }
        return typeName;
    }

    /**
     * Builds a new list on each call, so callers may add or remove entries without touching later
     * results, but its elements are the shared constants, not copies. Every branch adds the
     * region's default method first and one alternative second, which is why the default lookups
     * match index 0; for example null becomes "US" and yields [PAYPAL, CASHAPP], while "TH" yields
     * [TRUEMONEY_WALLET, PROMPTPAY].
     */
    public static ArrayList<WithdrawType> getWithdrawTypesForRegion() {
        var list = new ArrayList<WithdrawType>();
        var local = TYFLibHelper.INSTANCE.getUserInfo().local;
        if (local == null) local = "US";
        // FR, IT and KZ have cases here but none in the default id and name lookups; their lists
        // start with PAYPAL, which is exactly what those lookups return for unlisted codes, so the
        // two still agree.
        switch (local) {
            case "FR" : {
                list.add(PAYPAL);
                list.add(LYDIA);
                break;
            }
            case "IT" : {
                list.add(PAYPAL);
                list.add(SATISPAY);
                break;
            }
            case "RU" : {
                list.add(QIWI);
                list.add(WEBMONEY);
                break;
            }
            case "KZ" : {
                list.add(PAYPAL);
                list.add(HALYKPOS);
                break;
            }
            case "KR" :{
                list.add(LINEPAY);
                list.add(SAMSUNGPAY);
                break;
            }
            case "PH" :{
                list.add(GCASH);
                list.add(DRAGONPAY);
                break;
            }
            case "SA" :{
                list.add(MERCADO_PAGO);
                list.add(PAYPAL);
                break;
            }
            case "PK" : {
                list.add(EASYPAISA);
                list.add(PAYPAL);
                break;
            }
            case "JP" : {
                list.add(PAYPAY);
                list.add(PAYPAL);
                break;
            }
            case "MX" : {
                list.add(OXXOPAY);
                list.add(PAYPAL);
                break;
            }
            case "AE" : {
                list.add(STCPAY);
                list.add(MADA);
                break;
            }
            case "TR" : {
                list.add(PAPARA);
                list.add(PAYPAL);
                break;
            }case "NG" : {
                list.add(PAGA);
                list.add(PAYPAL);
                break;
            }case "CO" : {
                list.add(NEQUI);
                list.add(PAYPAL);
                break;
            }case "MY" :{
                list.add(TOUCH_N_GO);
                list.add(BOOST);
                break;
            }case "SG" : {
                list.add(GRABPAY);
                list.add(PAYPAL);
                break;
            }
            case "ZA" : {
                list.add(CAPITECPAY);
                list.add(PAYPAL);
                break;
            }case "TH" : {
                list.add(TRUEMONEY_WALLET);
                list.add(PROMPTPAY);
                break;
            }case "IN" : {
                list.add(PAYTM);
                list.add(AIRTEL_MONEY);
                break;
            }
            case "VN" : {
                list.add(MOMO);
                list.add(ZALOPAY);
                break;
            }
            case "ID" : {
                list.add(DANA);
                list.add(OVO);
                break;
            }
            case "BR" : {
                list.add(PAGBANK);
                list.add(PIX);
                break;
            }
            case "BD" : {
                list.add(BKASH);
                list.add(PAYPAL);
                break;
            }
            case "PE" : {
                list.add(YAPE);
                list.add(PAYPAL);
                break;
            }
            // Reached for "US", the null fallback, and any code not written in the exact
            // upper-case forms above; as the last branch it needs no break.
            default: {
                list.add(PAYPAL);
                list.add(CASHAPP);
            }
        }
        // Every branch adds two entries, so the check always passes. The entries are shared
        // constants, so an earlier selection is cleared before the first is marked.
        for (WithdrawType type : list) type.setSelected(false);
        if (list.size() > 0) list.get(0).setSelected(true);
        // Only entries in this list are cleared, so a constant marked by an earlier call for
        // another region keeps its mark; after a "FR" call then a "RU" call, PAYPAL and QIWI are
        // both marked.
        return list;
    }
}
