/*
 * Maps a withdraw channel name to a drawable resource id for its icon. A switch on the name's
 * hashCode picks a candidate case, and an equals check inside that case confirms the exact string
 * before the icon is chosen. Any name without a case, and any name whose hash matches a case but
 * whose text differs, keeps the PayPal icon set at the start. Matching is exact and
 * case-sensitive.
 */
package app.reward;

import com.jallatix.happymagic.R;

import kotlin.jvm.internal.Intrinsics;

public final class WithdrawIconResolver {
    /**
     * A null name is rejected with an exception before any lookup happens.
     */
    public static final int resolveIcon(String withdrawType) {
        Intrinsics.checkNotNullParameter(withdrawType, "withdrawType");
        // This default is what gets returned unless a confirmed match below replaces it.
        int iconRes = R.drawable.ic_paypal;
        // Each case label must equal the hashCode of the string compared inside that case. If a
        // name string is edited without changing its label, that name can never reach its case and
        // falls back to the default. For example, "GCash" lands on case 67662874 and passes
        // equals, returning ic_gcash, while "Gcash" has a different hash, reaches no case and
        // returns ic_paypal.
        switch (withdrawType.hashCode()) {
            case -2075365938:
                // The equals check is needed because two different strings can share a hashCode,
                // and only the exact name should pick this icon.
                if (withdrawType.equals("CashApp")) {
                    iconRes = R.drawable.ic_cashapp;
                }
                break;
            case -2060629224:
                if (withdrawType.equals("SatisPay")) {
                    iconRes = R.drawable.ic_satispay;
                }
                break;
            case -2052918671:
                if (withdrawType.equals("Airtel Money")) {
                    iconRes = R.drawable.ic_airtel_money;
                }
                break;
            case -1911368973:
                // The equals result is discarded because the default is already the PayPal icon,
                // so this case returns the same value whether or not it matches.
                withdrawType.equals("PayPal");
                break;
            case -1911368960:
                if (withdrawType.equals("PayPay")) {
                    iconRes = R.drawable.ic_paypay;
                }
                break;
            case -1839095994:
                if (withdrawType.equals("STCPay")) {
                    iconRes = R.drawable.ic_stcpay;
                }
                break;
            case -1595694152:
                if (withdrawType.equals("SberBank")) {
                    iconRes = R.drawable.ic_sberbank;
                }
                break;
            case -1595478214:
                if (withdrawType.equals("IOMoney")) {
                    iconRes = R.drawable.ic_iomoney;
                }
                break;
            case -693861805:
                // The comparison uses the exact characters shown, including the apostrophe
                // character, so a spelling with any other apostrophe hashes differently and
                // returns the default.
                if (withdrawType.equals("Touch‘n Go")) {
                    iconRes = R.drawable.ic_touch_n_go;
                }
                break;
            case -670581268:
                if (withdrawType.equals("WebMoney")) {
                    iconRes = R.drawable.ic_webmoney;
                }
                break;
            case -352131580:
                if (withdrawType.equals("Easypaisa")) {
                    iconRes = R.drawable.ic_easypaisa;
                }
                break;
            case -211260778:
                if (withdrawType.equals("Mercado Pago")) {
                    iconRes = R.drawable.ic_mercadopago;
                }
                break;
            // String.hashCode wraps around in int arithmetic, so short names like "OVO" give small
            // positive labels, while longer names like "CashApp" give negative ones.
            case 78664:
                if (withdrawType.equals("OVO")) {
                    iconRes = R.drawable.ic_ovo;
                }
                break;
            case 80255:
                if (withdrawType.equals("Pix")) {
                    iconRes = R.drawable.ic_pix;
                }
                break;
            case 2090736:
                if (withdrawType.equals("DANA")) {
                    iconRes = R.drawable.ic_dana;
                }
                break;
            case 2390321:
                if (withdrawType.equals("Mada")) {
                    iconRes = R.drawable.ic_mada;
                }
                break;
            case 2403076:
                if (withdrawType.equals("MoMo")) {
                    iconRes = R.drawable.ic_momo;
                }
                break;
            case 2479787:
                if (withdrawType.equals("Paga")) {
                    iconRes = R.drawable.ic_paga;
                }
                break;
            case 2485994:
                if (withdrawType.equals("QIWI")) {
                    iconRes = R.drawable.ic_qiwi;
                }
                break;
            case 2748189:
                if (withdrawType.equals("Yape")) {
                    iconRes = R.drawable.ic_yape;
                }
                break;
            case 28798799:
                if (withdrawType.equals("HalykPos")) {
                    iconRes = R.drawable.ic_halykpos;
                }
                break;
            case 33314887:
                // Names containing spaces, such as this one, "Airtel Money" and "Mercado Pago",
                // only match when the spacing is identical.
                if (withdrawType.equals("TrueMoney Wallet")) {
                    iconRes = R.drawable.ic_twm;
                }
                break;
            case 64236909:
                if (withdrawType.equals("Bkash")) {
                    iconRes = R.drawable.ic_bkash;
                }
                break;
            case 64369539:
                if (withdrawType.equals("Boost")) {
                    iconRes = R.drawable.ic_brand_boosy;
                }
                break;
            // The labels run in ascending numeric order, but that order does not affect matching
            // because each case is reached by its exact hash value.
            case 67662874:
                if (withdrawType.equals("GCash")) {
                    iconRes = R.drawable.ic_gcash;
                }
                break;
            case 73891759:
                if (withdrawType.equals("Lydia")) {
                    iconRes = R.drawable.ic_lydia;
                }
                break;
            case 74170766:
                if (withdrawType.equals("NEQUI")) {
                    iconRes = R.drawable.ic_nequi;
                }
                break;
            case 76891393:
                if (withdrawType.equals("Paytm")) {
                    iconRes = R.drawable.ic_paytm;
                }
                break;
            case 231227629:
                if (withdrawType.equals("CapitecPay")) {
                    iconRes = R.drawable.ic_capitecpay;
                }
                break;
            case 648054216:
                if (withdrawType.equals("OxxoPay")) {
                    iconRes = R.drawable.ic_oxxo;
                }
                break;
            case 770677358:
                if (withdrawType.equals("SamsungPay")) {
                    iconRes = R.drawable.ic_samsung_pay;
                }
                break;
            case 860063698:
                if (withdrawType.equals("PagBank")) {
                    iconRes = R.drawable.ic_bag_bank;
                }
                break;
            case 869314767:
                if (withdrawType.equals("Papara ")) {
                    iconRes = R.drawable.ic_papara;
                }
                break;
            case 1151107390:
                if (withdrawType.equals("ZaloPay")) {
                    iconRes = R.drawable.ic_zalopay;
                }
                break;
            case 1205654660:
                if (withdrawType.equals("PromptPay")) {
                    iconRes = R.drawable.ic_promptpay;
                }
                break;
            case 1707244917:
                if (withdrawType.equals("DragonPay")) {
                    iconRes = R.drawable.ic_dragonpay;
                }
                break;
            case 1841540084:
                if (withdrawType.equals("LinePay")) {
                    iconRes = R.drawable.ic_linepay;
                }
                break;
            case 1944556188:
                if (withdrawType.equals("GrabPay")) {
                    iconRes = R.drawable.ic_grabpay;
                }
                break;
        }
        // Every case ends in break, so at most one assignment replaces the default before this
        // return.
        return iconRes;
    }
}
