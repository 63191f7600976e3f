/*
 * Draws rewards from balance-tiered configuration and keeps per-type, per-slot running totals in
 * records, which are persisted through Storage. generate is the entry point: it may swap in the
 * request's segment and weight tables, then either records rewards the caller supplied or calls
 * draw. draw picks a type from balance-dependent weights and passes it to pickItem, which picks a
 * slot and an amount. Amounts are held in base units; exchange, resolved once in the constructor
 * from the device locale, multiplies exchange-enabled types into local currency on output and
 * divides them back on input. Withholding draws go to pendingDeltas instead of records, and
 * getBalance sums both.
 */
package app.rewardmodule;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import app.common.SdkFunctions;
import com.beltanex.net.bean.LocalExchange;

import app.lookup.CurrencyTable;
import app.log.LogUtils;
import codec.StringDecoder;
import com.beltanex.adom.bean.AdomBaseRes;
import com.beltanex.adom.bean.AdomSegmentSetting;
import com.beltanex.adom.bean.AdomTypeSetting;
import com.beltanex.adom.bean.BalanceInfo;
import com.beltanex.adom.bean.TypeWeightConfig;
import com.beltanex.adom.bean.ValueConfig;
import com.beltanex.adom.bean.ValueRspAdom;
import com.beltanex.adom.bean.RewardInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

/**
 * 奖励中枢
 * 功能：提供抽奖、货币转换、结果计算、缓存数据读取以及动态参数修改
 * 使用方法：
 * 1.依据相关数据初始化
 * 2.调用generate(request)进行抽奖；
 */
public class RewardManager {
    /**
     * Holds the segment tables, type weights, type settings and country exchange list; generate
     * overrides parts of it for one call and restores them before returning.
     */
    public ValueConfig config;

    // 存储相关
    public List<BalanceInfo> records;
    /**
     * Key under which recordDraw persists records.
     */
    public final String storageKey = StringDecoder.decode("", "");

    // 当前汇率/币种选择（默认选择本地相关的币种）
    public LocalExchange exchange;

    // 临时覆盖参数时存放备份
    public LinkedHashMap<Integer, List<AdomSegmentSetting>> backupMap;
    /**
     * Backup of config.weightConfigs while a request override is active; it is non-null only
     * inside generate.
     */
    public TypeWeightConfig[] savedTiers;

    //待结算记录
    public HashMap<String, Double> pendingDeltas = new HashMap<>();

    /**
     * 构造函数
     * 加载历史记录并缓存当前使用的汇率
     */
    public RewardManager(ValueConfig config) {
        //初始化配置
        this.config = config;
        //载入存储的数据
        BalanceInfo[] cache = Storage.load(StringDecoder.decode("", ""), BalanceInfo[].class);
        // With no stored history, start with an empty list and save it right away.
        if (cache == null) {
            records = new ArrayList<>();
            Storage.save(StringDecoder.decode("", ""), records);
        } else {
            // Copied into an ArrayList because Arrays.asList is fixed-size, and getRecord appends
            // to records.
            records = new ArrayList<>(Arrays.asList(cache));
        }
        //缓存当前使用的汇率
        exchange = resolveLocalExchange();
    }

    /**
     * 核心生成接口
     * 执行生成流程：1.数据获取或临时数据覆盖 -> 2.生成-大分支 -> 3.记录数据 -> 4.货币转换
     */
    public ValueRspAdom generate(AdomBaseRes request) {
        //返回值
        ValueRspAdom result = new ValueRspAdom();

        //重写权重表/概率表-步骤1
        if (request.segmentLookUp != null) {
            // backupMap is non-null only during this call; pickItem falls back to it when the
            // override table lacks a settingId.
            backupMap = config.getSegmentLookUp();
            config.setSegmentLookUp(request.segmentLookUp);
        }
        if (request.weightConfigs != null) {
            savedTiers = config.weightConfigs;
            config.weightConfigs = request.weightConfigs;
        }

        //生成或直接赋值-大分支-步骤2
        if (request.rewardInfos != null) { //使用传入的物品
            //如果使用实时的记录就减掉之前的，得到真实总数
            if (!TextUtils.isEmpty(request.receiptCode))
                subtractDeltas(request.rewardInfos);

            //转换货币
            for (int i = 0; i < request.rewardInfos.size(); i++) {
                // Supplied amounts for exchange types arrive in local currency and are divided
                // into base units, e.g. 50 at rate 2.5 becomes 20; step 4 multiplies them back.
                // Every settingId must be in the type dictionary, or get returns null here.
                if (config.getTypeDict().get(request.rewardInfos.get(i).settingId).isExchange)
                    request.rewardInfos.get(i).amount /= exchange.exchangeRate;
            }
            //设置总数
            result.rewardInfos = request.rewardInfos;

            // The discount is applied after that conversion, so rounding to dotDigits happens in
            // base units.
            if (request.discount != 1.0) {
                //乘以倍率并按小数位处理
                for (int i = 0; i < request.rewardInfos.size(); i++) {
                    request.rewardInfos.get(i).amount *= request.discount;
                    request.rewardInfos.get(i).amount = SdkFunctions.roundHalfUp(request.rewardInfos.get(i).amount, getItemSetting(request.rewardInfos.get(i).settingId).dotDigits);
                }
            }
            //记录中数量+
            for (int i = 0; i < result.rewardInfos.size(); i++) {
                // Each call saves the full records list, once per item.
                recordDraw(result.rewardInfos.get(i));
            }
        } else { //正常生成
            //如果限定了物品ID则按ID生成
            if (request.rewardTypes != null) {
                for (int i = 0; i < request.rewardTypes.length; i++) {
                    // Drawing for a fixed type, with request.rewardId passed as the slot (-1 lets
                    // pickItem choose).
                    RewardInfo drawItem = draw(request.rewardTypes[i], request.rewardId);
                    if (request.discount != 1.0) {
                        //修改金额
                        drawItem.amount *= request.discount;
                        //按小数位处理
                        drawItem.amount = SdkFunctions.roundHalfUp(drawItem.amount, getItemSetting(drawItem.settingId).dotDigits);
                    }
                    result.rewardInfos.add(drawItem);
                    // Withheld draws are only staged in pendingDeltas under the type and slot key,
                    // not saved; the code returned is drawn from 0 to 99998 and is rewritten on
                    // each loop pass.
                    if (request.isWithholding) {
                        result.receiptCode = String.valueOf(ThreadLocalRandom.current().nextInt(0, 99999));
                        //暂存数量
                        accumulateDelta(result.rewardInfos.get(i));
                    } else {
                        //记录中数量+
                        recordDraw(result.rewardInfos.get(i));
                    }
                }
            } else {
                //否则随机生成
                RewardInfo drawItem = draw(-1, -1);
                // The object is added before discounting, but it is the same reference, so the
                // result carries the discounted amount.
                result.rewardInfos.add(drawItem);
                if (request.discount != 1.0) {
                    //改变金额
                    drawItem.amount *= request.discount;
                    //按小数位处理
                    drawItem.amount = SdkFunctions.roundHalfUp(drawItem.amount, getItemSetting(drawItem.settingId).dotDigits);
                }
                if (request.isWithholding) {
                    result.receiptCode = String.valueOf(ThreadLocalRandom.current().nextInt(0, 99999));
                    //暂存数量
                    accumulateDelta(drawItem);
                } else {
                    //记录中数量+
                    recordDraw(drawItem);
                }
            }
        }

        //更新累计数据副本-步骤3
        List<BalanceInfo> backupTallies = new ArrayList<>();
        // The Gson round trip deep-copies records, so converting amounts for the response leaves
        // the stored base values untouched.
        Gson gson = new Gson();
        backupTallies = gson.fromJson(gson.toJson(records), new TypeToken<List<BalanceInfo>>() {}.getType());

        //如果转换了就执行转换-跟据设置转
        for (int i = 0; i < backupTallies.size(); i++) {
            // containsKey comes first because getItemSetting would otherwise insert a default
            // setting for an unknown id.
            if (config.getTypeDict().containsKey(backupTallies.get(i).settingId) && getItemSetting(backupTallies.get(i).settingId).isExchange) {
                backupTallies.get(i).amount *= exchange.exchangeRate;
            }
        }
        result.balanceInfos = backupTallies;

        //恢复权重
        if (backupMap != null) {
            // Restored after drawing and copying balances, so the override affects only this
            // call's draws.
            config.setSegmentLookUp(backupMap);
            backupMap = null;
        }
        if (savedTiers != null) {
            config.weightConfigs = savedTiers;
            savedTiers = null;
        }

        //转换货币-步骤4
        for (int i = 0; i < result.rewardInfos.size(); i++) {
            //跟据设置改变
            if (config.getTypeDict().get(result.rewardInfos.get(i).settingId).isExchange) {
                // Converts returned amounts to local currency; for supplied rewards this reverses
                // the division from step 2, after the discount.
                result.rewardInfos.get(i).amount *= exchange.exchangeRate;
            }
        }
        //标记已生成
        result.success = true;
        //返回结果
        return result;
    }

    /**
     * 获取指定物品在指定槽位的实时余额
     * 包含：本地记录总额 + 未结算额
     */
    public final double getBalance(int settingId, int slotIndex) {
        // getRecord with forceNew false appends a zero record when none exists, so even a read can
        // grow records; it is saved at the next recordDraw.
        BalanceInfo item = getRecord(settingId, slotIndex, false);
        String key = String.valueOf(settingId) + StringDecoder.decode("", "") + String.valueOf(slotIndex);
        // The pending part can be negative after subtractDeltas has removed settled amounts.
        return item.amount + (pendingDeltas.containsKey(key) ? pendingDeltas.get(key) : 0);
    }


    /**
     * 提升记录总数
     * 允许不满足 settingId 组合条件，即找不到就插入
     * 更新完毕会保存
     *
     * @param rewards 包含 settingId, slotIndex 及对应的增量数值
     */
    public final void recordDraw(RewardInfo rewards) {
        // rewards.amount is added in base units; callers convert before calling.
        int settingId = rewards.settingId;
        int slotIndex = rewards.index;
        double amount = rewards.amount;
        //找出对应的数据数量+
        getRecord(settingId, slotIndex, false).amount += amount;
        //保存新的记录
        Storage.save(storageKey, records);
    }

    /**
     * Chooses a slot when the type has more than one and slotId is -1, then an amount from the
     * segment tier matching that slot's balance, writing both into drawItem. An amount of 0 means
     * nothing was drawn, and draw reacts by trying another type. The table comes from the current
     * config, or from backupMap when an override lacks this settingId.
     */
    public final RewardInfo pickItem(int settingId, int slotId, RewardInfo drawItem) {
        //可能使用的数据-尝试取得默认数据
        HashMap<Integer, List<AdomSegmentSetting>> local = config.getSegmentLookUp();
        //检验id是否正确-不正确则直接返回0
        if (!config.getSegmentLookUp().containsKey(settingId)) {
            // With neither the current nor the backed-up table holding this id, the draw yields 0.
            if (backupMap == null || !backupMap.containsKey(settingId)) {
                LogUtils.e(StringDecoder.decode("", "") + settingId + StringDecoder.decode("", ""));
                drawItem.amount = 0;
                return drawItem;
            } else {
                local = backupMap;
            }
        }

        // --- 槽位随机逻辑 ---
        if (config.getTypeDict().get(settingId).count != 1) {
            // 槽位模式 (假设槽位数量是2, 执行本函数时传入的槽位id就是0和1)
            if (slotId == -1) { //如果id=-1 则使用总额数据进行概率抽卡
                //能够参与抽卡记录数据
                List<Integer> availableSlots = new ArrayList<>();
                //总额100
                int max = 100;
                // A slot is available when its balance is below the running sum of the segment
                // totals. The weight of an unavailable slot is taken out of max. Slots beyond the
                // idWeights array weigh 0.
                for (int i = 0; i < getItemSetting(settingId).count; i++) {
                    //读取概率
                    List<AdomSegmentSetting> cfg = local.get(settingId);
                    //读数据
                    double balance = getBalance(settingId, i);
                    //正常获取
                    int weight = getItemSetting(settingId).getIdWeights().length > i ? getItemSetting(settingId).getIdWeights()[i] : 0;
                    //把该槽位权重从池总数中里剥离
                    max -= weight;

                    double fakeTot = 0;
                    for (AdomSegmentSetting f : cfg) {
                        fakeTot += f.total;
                        if (balance < fakeTot) {
                            // 本槽位命中！将该槽位的权重重新加回池子
                            max += weight;
                            availableSlots.add(i);
                            break;
                        }
                    }
                }

                // With no slot available, slotId stays -1 and the check below returns 0.
                if (availableSlots.size() == 0) {
                    slotId = -1;
                } else {
                    //抽奖
                    int[] weights = getItemSetting(settingId).getIdWeights();
                    ArrayList<Integer> poolWeights = new ArrayList<>();
                    for (int i = 0; i < weights.length; i++) {
                        poolWeights.add(availableSlots.contains(i) ? weights[i] : 0);
                    }
                    //总权重
                    int totalWeight = 0;
                    for (Integer w : poolWeights) totalWeight += w;
                    if (totalWeight == 0) {
                        //可用槽位的权重都为0,任意挑一个可用槽位
                        slotId = availableSlots.get(SdkFunctions.randomBetween(0, availableSlots.size() - 1));
                    } else {
                        // Example: weights [30, 50], with slot 1 exhausted, give max 100 - 50 = 50
                        // and pool weights [30, 0]. A pick of 1..30 lands on slot 0; 31..50 picks
                        // uniformly among available slots, here slot 0 again.
                        int randomPick = SdkFunctions.randomBetween(1, max);
                        if (randomPick <= totalWeight) {
                            //按累计权重选槽位,未命中则为0
                            slotId = 0;
                            int cumulative = 0;
                            for (int i = 0; i < poolWeights.size(); i++) {
                                cumulative += poolWeights.get(i);
                                if (randomPick <= cumulative) {
                                    slotId = i;
                                    break;
                                }
                            }
                        } else {
                            //随机值超出总权重,从可用槽位中挑一个
                            slotId = availableSlots.get(SdkFunctions.randomBetween(0, availableSlots.size() - 1));
                        }
                    }
                }
            }
            // For single-slot types this block is skipped and drawItem.index keeps its prior
            // value, initially the default.
            drawItem.index = slotId;
            if (drawItem.index == -1) {
                LogUtils.e(StringDecoder.decode("", "") + settingId + StringDecoder.decode("", ""));
                drawItem.amount = 0;
                drawItem.index = 0;
                return drawItem;
            }
        }

        // The tier is the first entry whose cumulative total exceeds the balance, and a total of
        // -1 accepts any balance. Example: totals [10, 20, -1] with balance 25 give acc 10, then
        // 30, so the second entry is chosen.
        List<AdomSegmentSetting> currentConfig = local.get(settingId);
        //获取抽奖槽位的余额
        double balance = getBalance(settingId, drawItem.index);

        AdomSegmentSetting choice = null;
        double acc = 0;
        for (AdomSegmentSetting entry : currentConfig) {
            if (entry.total != -1) {
                //叠加
                acc += entry.total;
                if (balance < acc) {
                    choice = entry;
                    break;
                }
            } else {//如果遇到-1则是无穷大
                choice = entry;
                break;
            }
        }
        // The balance is past every finite tier and no -1 entry exists.
        if (choice == null) {
            LogUtils.d(StringDecoder.decode("", "") + balance + StringDecoder.decode("", "") + settingId + StringDecoder.decode("", ""));
            drawItem.amount = 0;
            return drawItem;
        }

        //最终对奖励数值进行处理

        //波动是根据中心值以及波动值计算出最大值(中心值+波动值)和最小值(中心值-波动值)，在两者之间随机取值
        double amount = choice.difference != 0 ? ((choice.average + choice.difference) - (choice.average - choice.difference)) * Math.random() + (choice.average - choice.difference) : choice.average;

        // 金额精度控制
        int decimals = getItemSetting(settingId).dotDigits;
        double scale = Math.pow(10, decimals);
        // Clamped to the type's min after a float cast, so precision beyond float is lost before
        // rounding.
        amount = Math.max(config.getTypeDict().get(settingId).min, (float) amount); // 确保不小于最小值
        // Example: dotDigits 2 turns 3.14159 into round(314.159) / 100 = 3.14.
        amount = Math.round(amount * scale) / scale; // 四舍五入到指定小数位

        drawItem.amount = amount;
        //返回金额
        return drawItem;
    }

    /**
     * 核心抽卡逻辑
     */
    public final RewardInfo draw(int settingId, int slotId) {
        // A settingId of -1 means the type itself is chosen by weight; any other value is used as
        // given.
        RewardInfo result = new RewardInfo();
        // --- 包类型 (主ID) 随机逻辑 ---
        if (settingId == -1) {
            // The weight tier is chosen by the balance of settingId 8, slot 0. It is the first
            // weightConfigs entry whose limit exceeds that balance or is negative, otherwise the
            // last. Example: limits [100, 500, -1] with balance 250 choose the second tier.
            double balance = getBalance(8, 0);
            TypeWeightConfig[] rates = config.weightConfigs;
            int[] current = rates[rates.length - 1].getWeights();
            for (int i = 0; i < config.weightConfigs.length; i++) {
                if (balance < config.weightConfigs[i].limit || config.weightConfigs[i].limit < 0) {
                    current = config.weightConfigs[i].getWeights();
                    break;
                }
            }
            int max = 0;
            for (int w : current) max += w;
            // Weights are indexed in step with typeConfigs; if all are zero, a type is picked
            // uniformly.
            if (max == 0) {
                settingId = config.typeConfigs[SdkFunctions.randomBetween(0, current.length - 1)].type;
            } else {
                // Example: weights [60, 30, 10] with choice 75 give acc 60, then 90, so
                // typeConfigs[1] is chosen.
                int choice = SdkFunctions.randomBetween(1, max), acc = 0;
                //未命中则为0
                settingId = 0;
                for (int i = 0; i < current.length; i++) {
                    acc += current[i];
                    if (choice <= acc) {
                        settingId = config.typeConfigs[i].type;
                        break;
                    }
                }
            }
        }
        result.settingId = settingId;
        //返回结果，否则就是没概率或者概率出0
        result = pickItem(settingId, slotId, result);
        // On a zero amount, typeConfigs is walked cyclically from the entry after the current
        // type, with at most typeConfigs.length attempts. A type not in typeConfigs restarts from
        // the first entry, because the default is the last one and (j + 1) wraps.
        if (result.amount == 0) {
            for (int i = 0; i < config.typeConfigs.length; i++) {
                int nT = result.settingId;
                //找不到则使用最后一个
                AdomTypeSetting target = config.typeConfigs[config.typeConfigs.length - 1];
                //在取得索引的时候顺便取得下一个id
                for (int j = 0; j < config.typeConfigs.length; j++) {
                    if (config.typeConfigs[j].type == nT) {
                        target = config.typeConfigs[(j + 1) % config.typeConfigs.length];
                        break;
                    }
                }
                result.settingId = target.type;
                result = pickItem(target.type, slotId, result);
                if (result.amount != 0)
                    break;
            }
        }
        return result;
    }

    /**
     * 根据本地语言区域在汇率表中找出对应的换算设置
     */
    public LocalExchange resolveLocalExchange() {
        // defaultKey is a static cache. On first use the locale string, e.g. en_US, is hyphenated
        // to en-US and resolved through findKey. If that gives nothing, the hyphenated locale
        // itself is kept.
        if (TextUtils.isEmpty(CurrencyTable.defaultKey))
            if (TextUtils.isEmpty(CurrencyTable.defaultKey = Locale.getDefault().toString()) || TextUtils.isEmpty(CurrencyTable.defaultKey = CurrencyTable.findKey(CurrencyTable.defaultKey = CurrencyTable.defaultKey.replace('_', '-'), true, true)))
                CurrencyTable.defaultKey = Locale.getDefault().toString().replace('_', '-');
        String i18n = TextUtils.isEmpty(CurrencyTable.defaultKey) ? "" : CurrencyTable.defaultKey;
        String keywords = "";

        if (!TextUtils.isEmpty(i18n)) {
            String text = i18n.toLowerCase();
            // The lowercased key is split into tokens on a pattern built from a decoded string.
            String[] key = text.split(String.valueOf(StringDecoder.decode("", "").toCharArray()));
            boolean found = false;
            //遍历
            for (Map.Entry<String, CurrencyTable.Entry> entry : CurrencyTable.table.entrySet()) {
                //模式
                String pattern = entry.getKey().toLowerCase();
                //符合
                boolean fit = true;
                // An entry fits if every non-empty token occurs in its key. Each match removes
                // that text once, so a repeated token needs repeated occurrences; e.g. tokens en
                // and us against en-us leave -.
                for (String o : key) {
                    if (!fit)
                        break;
                    if (o.equals(""))
                        continue;
                    //包含该词就从模式中移除，否则不符合
                    if (pattern.contains(o.toLowerCase())) {
                        pattern = pattern.replace(pattern.substring(pattern.indexOf(o), pattern.indexOf(o) + o.length()), "");
                    } else fit = false;
                }
                if (fit) {
                    keywords = entry.getValue().value;
                    found = true;
                    break;
                }
            }
            //寻找失败
            if (!found) {
                // Without a table match, the raw default key is used as the keyword.
                keywords = CurrencyTable.defaultKey;
            }
        }

        //从预定汇率表中寻找是否存在识别关键字
        for (int i = 0; i < config.countryExchanges.length; i++)
            if (config.countryExchanges[i].code.contains(keywords))
                return config.countryExchanges[i];
        // If no code contains the keyword, the first entry is the fallback, so countryExchanges
        // must not be empty.
        return config.countryExchanges[0];
    }

    /**
     * 获取记录的管理器
     *
     * @param forceNew 为true时返回一份深拷贝，并按设置转换货币
     */
    public BalanceInfo getRecord(int settingId, int slotIndex, boolean forceNew) {
        // Matches on both settingId and slot index; forceNew returns a converted deep copy instead
        // of the live record.
        for (int i = 0; i < records.size(); i++) {
            if (records.get(i).settingId == settingId && records.get(i).index == slotIndex) {
                if (forceNew) {
                    Gson gson = new Gson();
                    //深拷贝一份给新对象设置转换的数据
                    BalanceInfo item = gson.fromJson(gson.toJson(records.get(i)), BalanceInfo.class);
                    if (config.getTypeDict().get(item.settingId).isExchange)
                        item.amount *= exchange.exchangeRate;
                    return item;
                }
                return records.get(i);
            }
        }
        //都没有就新建一个
        BalanceInfo newR = new BalanceInfo();
        newR.settingId = settingId;
        newR.index = slotIndex;
        //然后放进总表
        records.add(newR);
        return newR;
    }

    /**
     * 累加未结算额
     */
    public final void accumulateDelta(RewardInfo item) {
        // The key is built the same way in getBalance and subtractDeltas, so all three address the
        // same entry.
        String key = String.valueOf(item.settingId) + StringDecoder.decode("", "") + String.valueOf(item.index);
        if (pendingDeltas.containsKey(key)) {
            double totalP = pendingDeltas.get(key) + item.amount;
            pendingDeltas.put(key, totalP);
        } else
            pendingDeltas.put(key, item.amount);

    }

    /**
     * 去除未结算额
     */
    public void subtractDeltas(List<RewardInfo> items) {
        // Settled amounts for exchange types come in local currency and are divided into base
        // units before subtracting. Keys with nothing pending are skipped.
        for (int i = 0; i < items.size(); i++) {
            RewardInfo item = items.get(i);
            String key = String.valueOf(item.settingId) + StringDecoder.decode("", "") + String.valueOf(item.index);
            if (pendingDeltas.containsKey(key)) {
                double totalP;
                if (config.getTypeDict().get(item.settingId).isExchange) {
                    totalP = pendingDeltas.get(key) - (item.amount / exchange.exchangeRate);
                } else {
                    totalP = pendingDeltas.get(key) - item.amount;
                }
                pendingDeltas.put(key, totalP);
            }
        }
    }

    /**
     * 获取设置，设置不存在则新建一个
     */
    public final AdomTypeSetting getItemSetting(int settingKey) {
        // Inserting a default setting means later getTypeDict().get calls for this key also return
        // non-null.
        if (!config.getTypeDict().containsKey(settingKey)) {
            //新建
            config.getTypeDict().put(settingKey, new AdomTypeSetting());
        }
        //必不为null
        return config.getTypeDict().get(settingKey);
    }
}
