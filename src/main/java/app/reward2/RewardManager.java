package app.reward2;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.opensource.svgaplayer.SVGAParserKt;
import com.beltanex.net.bean.LocalExchange;

import app.lookup.NameTable;
import app.log.LogUtils;
import decoder.StringDecoder;
import model.DrawConfig;
import model.DrawRequest;
import model.DrawResult;
import model.ItemSetting;
import model.RateTier;
import model.Tally;
import model.Weight;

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
    public DrawConfig config;

    // 存储相关
    public List<Tally> records;
    public final String storageKey = StringDecoder.decode("", "");

    // 当前汇率/币种选择（默认选择本地相关的币种）
    public LocalExchange exchange;

    // 临时覆盖参数时存放备份
    public LinkedHashMap<Integer, List<Weight>> backupMap;
    public RateTier[] savedTiers;

    //待结算记录
    public HashMap<String, Double> pendingDeltas = new HashMap<>();

    /**
     * 构造函数
     * 加载历史记录并缓存当前使用的汇率
     */
    public RewardManager(DrawConfig config) {
        //初始化配置
        this.config = config;
        //载入存储的数据
        Tally[] cache = Storage.load(StringDecoder.decode("", ""), Tally[].class);
        if (cache == null) {
            records = new ArrayList<>();
            Storage.save(StringDecoder.decode("", ""), records);
        } else {
            records = new ArrayList<>(Arrays.asList(cache));
        }
        //缓存当前使用的汇率
        exchange = resolveLocalExchange();
    }

    /**
     * 核心生成接口
     * 执行生成流程：1.数据获取或临时数据覆盖 -> 2.生成-大分支 -> 3.记录数据 -> 4.货币转换
     */
    public DrawResult generate(DrawRequest request) {
        //返回值
        DrawResult result = new DrawResult();

        //重写权重表/概率表-步骤1
        if (request.weightsOverride != null) {
            backupMap = config.getWeights();
            config.weightTable = request.weightsOverride;
        }
        if (request.rateTiersOverride != null) {
            savedTiers = config.rateTiers;
            config.rateTiers = request.rateTiersOverride;
        }

        //生成或直接赋值-大分支-步骤2
        if (request.items != null) { //使用传入的物品
            //如果使用实时的记录就减掉之前的，得到真实总数
            if (!TextUtils.isEmpty(request.settingsKey))
                subtractDeltas(request.items);

            //转换货币
            for (int i = 0; i < request.items.size(); i++) {
                if (config.getSettingMap().get(request.items.get(i).settingId).converted)
                    request.items.get(i).amount /= exchange.exchangeRate;
            }
            //设置总数
            result.items = request.items;

            if (request.multiplier != 1.0) {
                //乘以倍率并按小数位处理
                for (int i = 0; i < request.items.size(); i++) {
                    request.items.get(i).amount *= request.multiplier;
                    request.items.get(i).amount = SVGAParserKt.f(request.items.get(i).amount, getItemSetting(request.items.get(i).settingId).decimals);
                }
            }
            //记录中数量+
            for (int i = 0; i < result.items.size(); i++) {
                recordDraw(result.items.get(i));
            }
        } else { //正常生成
            //如果限定了物品ID则按ID生成
            if (request.slotIds != null) {
                for (int i = 0; i < request.slotIds.length; i++) {
                    DrawItem drawItem = draw(request.slotIds[i], request.slotIndex);
                    if (request.multiplier != 1.0) {
                        //修改金额
                        drawItem.amount *= request.multiplier;
                        //按小数位处理
                        drawItem.amount = SVGAParserKt.f(drawItem.amount, getItemSetting(drawItem.settingId).decimals);
                    }
                    result.items.add(drawItem);
                    if (request.deferred) {
                        result.token = String.valueOf(ThreadLocalRandom.current().nextInt(0, 99999));
                        //暂存数量
                        accumulateDelta(result.items.get(i));
                    } else {
                        //记录中数量+
                        recordDraw(result.items.get(i));
                    }
                }
            } else {
                //否则随机生成
                DrawItem drawItem = draw(-1, -1);
                result.items.add(drawItem);
                if (request.multiplier != 1.0) {
                    //改变金额
                    drawItem.amount *= request.multiplier;
                    //按小数位处理
                    drawItem.amount = SVGAParserKt.f(drawItem.amount, getItemSetting(drawItem.settingId).decimals);
                }
                if (request.deferred) {
                    result.token = String.valueOf(ThreadLocalRandom.current().nextInt(0, 99999));
                    //暂存数量
                    accumulateDelta(drawItem);
                } else {
                    //记录中数量+
                    recordDraw(drawItem);
                }
            }
        }

        //更新累计数据副本-步骤3
        List<Tally> backupTallies = new ArrayList<>();
        Gson gson = new Gson();
        backupTallies = gson.fromJson(gson.toJson(records), new TypeToken<List<Tally>>() {}.getType());

        //如果转换了就执行转换-跟据设置转
        for (int i = 0; i < backupTallies.size(); i++) {
            if (config.getSettingMap().containsKey(backupTallies.get(i).settingId) && getItemSetting(backupTallies.get(i).settingId).converted) {
                backupTallies.get(i).total *= exchange.exchangeRate;
            }
        }
        result.tallies = backupTallies;

        //恢复权重
        if (backupMap != null) {
            config.weightTable = backupMap;
            backupMap = null;
        }
        if (savedTiers != null) {
            config.rateTiers = savedTiers;
            savedTiers = null;
        }

        //转换货币-步骤4
        for (int i = 0; i < result.items.size(); i++) {
            //跟据设置改变
            if (config.getSettingMap().get(result.items.get(i).settingId).converted) {
                result.items.get(i).amount *= exchange.exchangeRate;
            }
        }
        //标记已生成
        result.ready = true;
        //返回结果
        return result;
    }

    /**
     * 获取指定物品在指定槽位的实时余额
     * 包含：本地记录总额 + 未结算额
     */
    public final double getBalance(int settingId, int slotIndex) {
        Tally item = getRecord(settingId, slotIndex, false);
        String key = String.valueOf(settingId) + StringDecoder.decode("", "") + String.valueOf(slotIndex);
        return item.total + (pendingDeltas.containsKey(key) ? pendingDeltas.get(key) : 0);
    }


    /**
     * 提升记录总数
     * 允许不满足 settingId 组合条件，即找不到就插入
     * 更新完毕会保存
     *
     * @param rewards 包含 settingId, slotIndex 及对应的增量数值
     */
    public final void recordDraw(DrawItem rewards) {
        int settingId = rewards.settingId;
        int slotIndex = rewards.index;
        double amount = rewards.amount;
        //找出对应的数据数量+
        getRecord(settingId, slotIndex, false).total += amount;
        //保存新的记录
        Storage.save(storageKey, records);
    }

    public final DrawItem pickItem(int settingId, int slotId, DrawItem drawItem) {
        //可能使用的数据-尝试取得默认数据
        HashMap<Integer, List<Weight>> local = config.getWeights();
        //检验id是否正确-不正确则直接返回0
        if (!config.getWeights().containsKey(settingId)) {
            if (backupMap == null || !backupMap.containsKey(settingId)) {
                LogUtils.e(StringDecoder.decode("", "") + settingId + StringDecoder.decode("", ""));
                drawItem.amount = 0;
                return drawItem;
            } else {
                local = backupMap;
            }
        }

        // --- 槽位随机逻辑 ---
        if (config.getSettingMap().get(settingId).slotCount != 1) {
            // 槽位模式 (假设槽位数量是2, 执行本函数时传入的槽位id就是0和1)
            if (slotId == -1) { //如果id=-1 则使用总额数据进行概率抽卡
                //能够参与抽卡记录数据
                List<Integer> availableSlots = new ArrayList<>();
                //总额100
                int max = 100;
                for (int i = 0; i < getItemSetting(settingId).slotCount; i++) {
                    //读取概率
                    List<Weight> cfg = config.getWeights().get(settingId);
                    //读数据
                    double balance = getBalance(settingId, i);
                    //正常获取
                    int weight = getItemSetting(settingId).getSlotCounts().length > i ? getItemSetting(settingId).getSlotCounts()[i] : 0;
                    //把该槽位权重从池总数中里剥离
                    max -= weight;

                    double fakeTot = 0;
                    for (Weight f : cfg) {
                        fakeTot += f.weight;
                        if (balance < fakeTot) {
                            // 本槽位命中！将该槽位的权重重新加回池子
                            max += weight;
                            availableSlots.add(i);
                            break;
                        }
                    }
                }

                if (availableSlots.size() == 0) {
                    slotId = -1;
                } else {
                    //抽奖
                    int[] weights = getItemSetting(settingId).getSlotCounts();
                    ArrayList<Integer> poolWeights = new ArrayList<>();
                    for (int i = 0; i < weights.length; i++) {
                        poolWeights.add(availableSlots.contains(i) ? weights[i] : 0);
                    }
                    //总权重
                    int totalWeight = 0;
                    for (Integer w : poolWeights) totalWeight += w;
                    if (totalWeight == 0) {
                        //可用槽位的权重都为0,任意挑一个可用槽位
                        slotId = availableSlots.get(SVGAParserKt.g(0, availableSlots.size() - 1));
                    } else {
                        int randomPick = SVGAParserKt.g(0, max);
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
                            slotId = availableSlots.get(SVGAParserKt.g(poolWeights.size(), availableSlots.size() - 1));
                        }
                    }
                }
            }
            drawItem.index = slotId;
            if (drawItem.index == -1) {
                LogUtils.e(StringDecoder.decode("", "") + settingId + StringDecoder.decode("", ""));
                drawItem.amount = 0;
                drawItem.index = 0;
                return drawItem;
            }
        }

        List<Weight> currentConfig = local.get(settingId);
        //获取抽奖槽位的余额
        double balance = getBalance(settingId, drawItem.index);

        Weight choice = null;
        double acc = 0;
        for (Weight entry : currentConfig) {
            if (entry.weight != -1) {
                //叠加
                acc += entry.weight;
                if (balance < acc) {
                    choice = entry;
                    break;
                }
            } else {//如果遇到-1则是无穷大
                choice = entry;
                break;
            }
        }
        if (choice == null) {
            LogUtils.d(StringDecoder.decode("", "") + balance + StringDecoder.decode("", "") + settingId + StringDecoder.decode("", ""));
            drawItem.amount = 0;
            return drawItem;
        }

        //最终对奖励数值进行处理

        //波动是根据中心值以及波动值计算出最大值(中心值+波动值)和最小值(中心值-波动值)，在两者之间随机取值
        double amount = choice.spread != 0 ? ((choice.center + choice.spread) - (choice.center - choice.spread)) * Math.random() + (choice.center - choice.spread) : choice.center;

        // 金额精度控制
        int decimals = getItemSetting(settingId).decimals;
        double scale = Math.pow(10, decimals);
        amount = Math.max(config.getSettingMap().get(settingId).minValue, (float) amount); // 确保不小于最小值
        amount = Math.round(amount * scale) / scale; // 四舍五入到指定小数位

        drawItem.amount = amount;
        //返回金额
        return drawItem;
    }

    /**
     * 核心抽卡逻辑
     */
    public final DrawItem draw(int settingId, int slotId) {
        DrawItem result = new DrawItem();
        // --- 包类型 (主ID) 随机逻辑 ---
        if (settingId == -1) {
            double balance = getBalance(8, 0);
            RateTier[] rates = config.rateTiers;
            int[] current = rates[rates.length - 1].getCounts();
            for (int i = 0; i < config.rateTiers.length; i++) {
                if (balance < config.rateTiers[i].threshold || config.rateTiers[i].threshold < 0) {
                    current = config.rateTiers[i].getCounts();
                    break;
                }
            }
            int max = 0;
            for (int w : current) max += w;
            if (max == 0) {
                settingId = config.settingArray[SVGAParserKt.g(0, current.length)].code;
            } else {
                int choice = SVGAParserKt.g(0, max), acc = 0;
                //未命中则为0
                settingId = 0;
                for (int i = 0; i < current.length; i++) {
                    acc += current[i];
                    if (choice <= acc) {
                        settingId = config.settingArray[i].code;
                        break;
                    }
                }
            }
        }
        result.settingId = settingId;
        //返回结果，否则就是没概率或者概率出0
        result = pickItem(settingId, slotId, result);
        if (result.amount == 0) {
            for (int i = 0; i < config.settingArray.length; i++) {
                int nT = result.settingId;
                //找不到则使用最后一个
                ItemSetting target = config.settingArray[config.settingArray.length - 1];
                //在取得索引的时候顺便取得下一个id
                for (int j = 0; j < config.settingArray.length; j++) {
                    if (config.settingArray[j].code == nT) {
                        target = config.settingArray[j + 1];
                        break;
                    }
                }
                result.settingId = target.code;
                result = pickItem(target.code, slotId, result);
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
        if (TextUtils.isEmpty(NameTable.defaultKey))
            if (TextUtils.isEmpty(NameTable.defaultKey = Locale.getDefault().toString()) || TextUtils.isEmpty(NameTable.defaultKey = NameTable.findKey(NameTable.defaultKey = NameTable.defaultKey.replace('_', '-'), true, true)))
                NameTable.defaultKey = Locale.getDefault().toString().replace('_', '-');
        String i18n = TextUtils.isEmpty(NameTable.defaultKey) ? "" : NameTable.defaultKey;
        String keywords = "";

        if (!TextUtils.isEmpty(i18n)) {
            String text = i18n.toLowerCase();
            String[] key = text.split(String.valueOf(StringDecoder.decode("", "").toCharArray()));
            boolean found = false;
            //遍历
            for (Map.Entry<String, NameTable.Entry> entry : NameTable.table.entrySet()) {
                //模式
                String pattern = entry.getKey().toLowerCase();
                //符合
                boolean fit = true;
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
                keywords = NameTable.defaultKey;
            }
        }

        //从预定汇率表中寻找是否存在识别关键字
        for (int i = 0; i < config.exchanges.length; i++)
            if (config.exchanges[i].code.contains(keywords))
                return config.exchanges[i];
        return config.exchanges[0];
    }

    /**
     * 获取记录的管理器
     *
     * @param forceNew 为true时返回一份深拷贝，并按设置转换货币
     */
    public Tally getRecord(int settingId, int slotIndex, boolean forceNew) {
        for (int i = 0; i < records.size(); i++) {
            if (records.get(i).settingId == settingId && records.get(i).index == slotIndex) {
                if (forceNew) {
                    Gson gson = new Gson();
                    //深拷贝一份给新对象设置转换的数据
                    Tally item = gson.fromJson(gson.toJson(records.get(i)), Tally.class);
                    if (config.getSettingMap().get(item.settingId).converted)
                        item.total *= exchange.exchangeRate;
                    return item;
                }
                return records.get(i);
            }
        }
        //都没有就新建一个
        Tally newR = new Tally();
        newR.settingId = settingId;
        newR.index = slotIndex;
        //然后放进总表
        records.add(newR);
        return newR;
    }

    /**
     * 累加未结算额
     */
    public final void accumulateDelta(DrawItem item) {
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
    public void subtractDeltas(List<DrawItem> items) {
        for (int i = 0; i < items.size(); i++) {
            DrawItem item = items.get(i);
            String key = String.valueOf(item.settingId) + StringDecoder.decode("", "") + String.valueOf(item.index);
            if (pendingDeltas.containsKey(key)) {
                double totalP;
                if (config.getSettingMap().get(item.settingId).converted) {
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
    public final ItemSetting getItemSetting(int settingKey) {
        if (!config.getSettingMap().containsKey(settingKey)) {
            //新建
            config.getSettingMap().put(settingKey, new ItemSetting());
        }
        //必不为null
        return config.getSettingMap().get(settingKey);
    }
}
