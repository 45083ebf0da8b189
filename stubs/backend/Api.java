/*
 * The stand-in backend's answers to HttpApi (see Backend), kept in memory. Every answer is the
 * envelope {code, statusCode, msg, data} that BaseBean reads; the JSON keys of data are the
 * property names of the app's beans (the *_BEAN specs below).
 *
 * Money: payment is billing and stays unpaid here. The pay endpoints return the payment
 * parameters of an unpaid order but nothing marks an order paid, so only a paid order (state 2)
 * could be confirmed, which credits the seller's balance; withdrawal draws on that balance.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Answers each request path in memory: answer strips the OSS base address from image parameters so
 * that keys are stored, and keeps the parameters and the reply message in the fields p and msg.
 * route then sends the path to one handler, whose result becomes data, with every image key turned
 * back into an address by addresses. A handler refuses a request by throwing Fail; answer turns
 * that into a failed envelope, which is code 202032 with statusCode -1001 for an expired session
 * and otherwise 500 with statusCode 2, and a path that route doesn't know gives UNKNOWN and so
 * null. Handlers share the users, posts, orders, follows, comments, views, bills and chats
 * collections and the counter seq, which numbers users, posts, comments, bills, chats and orders
 * alike, so no two records share an id. Because p and msg belong to the request in progress, calls
 * to answer must not overlap, and shape cuts each reply to a bean's fields and types.
 */
final class Api {
    // Bean shapes: name (String, "" when absent), name:i (Int, 0), name:b (Boolean, false),
    // name:j (JSON as stored; a string holding JSON is parsed); a trailing ? leaves it out when absent.
    static final String USER_BEAN = "addr? balance? birthday? card:i collect:i createTime deal:i headImage integral"
            + " nickName phone? role sex:i token userId:i release:i follow:i friends:i fans:i getNegativeComment:i"
            + " complaint:i getPraise:i revoke:i bindTime?";
    static final String CONTACT_BEAN = "email emailCommand message modular:i phone qq qqCommand releaseId:i wechat wechatCommand";
    static final String AUTHOR = " headImage nickName userId:i level:i category:i money:i createTime re:i modular:i"
            + " firstItemize secondItemize issue:i commentNum:i releaseComment:j releaseContact:j flagFollow:b phone?";
    static final String ENJOY_BEAN = "lifeId:i addr amount amountType:i cover desc image title type:i orderId?" + AUTHOR;
    static final String RECRUIT_BEAN = "recruitId:i addr ageType:i age ageAccord:i ageAround cover desc education:i"
            + " educationAround educationAccord:i image jobTitle jobTitleAccord:i maxSalary minSalary amountType:i office"
            + " salaryAccord:i salaryType:i see:i sex:i sexAccord:i title type:i form:i praise:i"
            + " userEducationList:j userWorkList:j" + AUTHOR;
    static final String FINANCE_BEAN = "financeId:i amountAccord:i addr area areaAccord:i cover desc direction image"
            + " maxAmount minAmount amountType:i amountUnit:i name proportion proportionAccord:i see:i term termAccord:i"
            + " title type:i form:i praise:i" + AUTHOR;
    static final String YOU_AND_ME_BEAN = "ymId:i title type:i addr sex:i emotion:i birth education:i constellation:i"
            + " zodiac:i height:i weight:i expectAddr expectAddrAccord:i? expectSex:i expectSexAccord:i? expectEmotion:i?"
            + " expectEmotionAccord:i? expectBirthType:i? expectBirth expectBirthAround expectBirthAccord:i? expectHeight:i"
            + " expectHeightAround expectHeightAccord:i? expectWeight:i expectWeightAround expectWeightAccord:i?"
            + " expectEducation:i? expectEducationAround:i? expectEducationAccord:i? expectConstellation:i?"
            + " expectConstellationAccord:i? expectZodiac:i? expectZodiacAccord:i? see:i desc cover images" + AUTHOR;
    static final String RELEASE_BEAN = "releaseId:i modular:i amountType:i amountUnit:i cover createTime firstItemize"
            + " secondItemize form:i headImage nickName maxSalary minSalary num:i re:i salaryType:i state:i title type:i"
            + " userId:i addr desc";
    static final String FOLLOW_BEAN = RELEASE_BEAN + " follow:i";
    static final String RESUME_BEAN = "birth addr createTime desc education:i image jobTitleName maxSalary minSalary"
            + " sex:i userEducationList:j userWorkList:j userId:i";
    static final String PROFILE_BEAN = "addr birth constellation:i createTime education:i emotion:i height:i sex:i"
            + " userId:i weight:i zodiac:i";
    static final String COMMENT_BEAN = "commentId:i commentNum:i content createTime headImage images modular:i mold:i"
            + " nickName orderId partId:i releaseId:i star starAvg type:i userId:i addTime";
    static final String SEE_BEAN = "createTime headImage modular:i nickName releaseId:i releaseUserId:i userId:i";
    static final String ORDER_BEAN = "orderId addrId:i body commentId:i commentTime cover createTime determineTime"
            + " goodsId:i headImage itemize:i message modular:i nickName payTime phone price arrivalPrice priceType:i"
            + " quantity:i receiptAddr receiptHeadImage receiptName receiptNickName receiptPhone revokeTime secondaryId"
            + " sellerId:i state:i subject title transactionId type:i unitPrice userId:i way brokerage";
    static final String BILL_BEAN = "arrivalPrice balance balanceId:i bank bankCard brokerage buyerHeadImage buyerId:i"
            + " buyerNickName card collectionHeadImage collectionNickName createTime goods name orderId payTime price"
            + " title type:i updateTime userId:i way";
    static final String CHAT_BEAN = "chatId:i createTime fromUserId:i headImage nickName targetId:i";
    static final String REFERRAL_ORDER_BEAN = "orderId title cover createTime orderPrice brokerage recommendType:i"
            + " recommendProportion recommendAmount userId:i headImage nickName";
    // Fields holding OSS object keys, alone or as a JSON list: stored as keys, answered as addresses.
    static final Set<String> IMAGE_FIELDS = Set.of("headImage", "receiptHeadImage", "buyerHeadImage",
            "collectionHeadImage", "cover", "image", "images");

    // Order states as the order screens show them (OrderListAdapter, OrderUtils).
    static final int UNPAID = 1, PAID = 2, REVOKED = 3, CONFIRMED = 4, EVALUATED = 5;
    // Order types; bill types as BillListAdapter labels them.
    static final int GOODS = 1, VIP = 2, REWARD = 3, BILL_RECEIVED = 4, BILL_WITHDRAWAL = 6;
    static final int PAGE_SIZE = 10;
    static final BigDecimal FEE = new BigDecimal("0.05"); // the service fee (brokerage) of a goods order
    // The share of an order's brokerage earned by the buyer's referrer (level 1) and theirs (level 2), in %.
    static final int[] REFERRAL_SHARE = {0, 10, 5};
    static final Set<Integer> SHARE_LIFE = Set.of(1, 2, 3, 4, 5, 9, 10);
    static final Object UNKNOWN = new Object();

    static final class Fail extends RuntimeException {
        final boolean expired;

        Fail(String msg) {
            this(msg, false);
        }

        Fail(String msg, boolean expired) {
            super(msg);
            this.expired = expired;
        }
    }

    final Map<String, String> codes = new HashMap<>(); // "phone|purpose" -> code
    private final JsonObject data;
    // Posts of every module share one id space (releaseId = lifeId, ymId, recruitId, financeId);
    // a post holds the fields it was sent with, plus id, userId, modular, createTime, views and
    // state (1 live, 0 deleted, which follow lists still show).
    private final Map<Integer, JsonObject> users = new LinkedHashMap<>(), posts = new LinkedHashMap<>(),
            resumes = new HashMap<>(), profiles = new HashMap<>();
    private final Map<String, JsonObject> orders = new LinkedHashMap<>();
    private final List<JsonObject> follows = new ArrayList<>(), comments = new ArrayList<>(), views = new ArrayList<>(),
            bills = new ArrayList<>(), chats = new ArrayList<>();
    String posterBase = ""; // where Backend serves each user's invite poster, <userId>.png
    String ossBase = ""; // where Backend serves the app's OSS bucket, <objectKey>
    private final Random random = new Random();
    private int seq = 10000;
    // The request being answered (Backend answers one at a time) and the message of its reply.
    private Map<String, String> p;
    private String msg;

    Api(JsonObject data) {
        this.data = data;
    }

    /** The envelope for this call, or null for a path HttpApi doesn't have. */
    JsonObject answer(String path, Map<String, String> params) {
        params.replaceAll((k, v) -> IMAGE_FIELDS.contains(k) ? v.replace(ossBase, "") : v);
        p = params;
        msg = "操作成功";
        JsonObject reply = new JsonObject();
        try {
            Object result = route(path);
            if (result == UNKNOWN) return null;
            envelope(reply, "200", 1, msg);
            if (result != null) reply.add("data", addresses(json(result).deepCopy()));
        } catch (Fail f) {
            if (f.expired) envelope(reply, "202032", -1001, "登录已过期");
            else envelope(reply, "500", 2, f.getMessage());
        } catch (RuntimeException e) { // a malformed number or JSON value sent by the caller
            e.printStackTrace();
            envelope(reply, "500", 2, "参数错误");
        }
        return reply;
    }

    private static void envelope(JsonObject reply, String code, int statusCode, String msg) {
        reply.addProperty("code", code);
        reply.addProperty("statusCode", statusCode);
        reply.addProperty("msg", msg);
    }

    private Object route(String path) {
        return switch (path) {
            case "user/code" -> code();
            case "user/userRegister" -> register();
            case "user/login" -> login();
            case "user/getUserInfo" -> user(me(), true);
            case "user/find" -> find();
            case "user/backCaptcha" -> backCaptcha();
            case "user/codeChangePW" -> codeChangePW();
            case "user/changePassword" -> changePassword();
            case "user/updateUserInfo" -> updateUserInfo();
            case "user/cancellation" -> cancellation();
            case "user/accountDetails" -> accountDetails();
            case "user/withdrawal" -> withdrawal();
            case "user/recommend" -> recommend();
            case "user/recommendTeam" -> page(team(id(me()), pi("type", 0)).stream(), u -> user(u, false));
            case "user/recommendOrder" -> recommendOrder();
            case "version/version" -> data.get("version");
            case "news/showNews" -> showNews();
            case "itemize/selItemizeList" -> itemizeList();
            case "oss/STSToken" -> stsToken();
            case "release/shareLife" -> save(SHARE_LIFE, "lifeId", "title", "type", "addr", "modular");
            // a post without covers comes with none (the forms send cover only when one is picked)
            case "release/youAndMe" -> save(Set.of(6), "ymId", "title", "type", "addr");
            case "release/recruit" -> save(Set.of(7), "recruitId", "type", "addr");
            case "release/finance" -> save(Set.of(8), "financeId");
            case "release/recruitUser" -> saveAbout(resumes, "birth", "education", "jobTitleName", "image",
                    "userEducationList", "userWorkList"); // the resume screen leaves salary and description optional
            case "release/youAndMeUser" -> saveAbout(profiles, "addr", "emotion", "birth", "height", "weight",
                    "education", "constellation", "zodiac");
            case "release/selRecruitUser" -> about(resumes, RESUME_BEAN, "请先填写简历");
            case "release/selYouAndMeUser" -> about(profiles, PROFILE_BEAN, "请先完善个人资料");
            case "release/selShareLife" -> feed(pi("modular", 0), x -> true, ENJOY_BEAN);
            case "release/selYouAndMe" -> feed(6, x -> true, YOU_AND_ME_BEAN);
            case "release/selRecruit" -> feed(7, this::recruitFilter, RECRUIT_BEAN);
            case "release/selFinance" -> feed(8, this::financeFilter, FINANCE_BEAN);
            case "release/selShareLifeDetail" -> detail(viewer(), "lifeId", SHARE_LIFE, ENJOY_BEAN);
            case "release/selYouAndMeDetail" -> detail(me(), "ymId", Set.of(6), YOU_AND_ME_BEAN);
            case "release/selRecruitDetail" -> detail(me(), "recruitId", Set.of(7), RECRUIT_BEAN);
            case "release/selFinanceDetail" -> detail(me(), "financeId", Set.of(8), FINANCE_BEAN);
            case "release/selModularTop" -> modularTop();
            case "release/selRelease" -> selRelease();
            case "release/userChat" -> userChat();
            case "release/userChatList" -> userChatList();
            case "release/delUserChat" -> delUserChat();
            case "releaseRelevant/follow" -> follow();
            case "releaseRelevant/selFollow" -> selFollow();
            case "releaseRelevant/delAllFollow" -> delAllFollow();
            case "releaseRelevant/delRelease" -> delRelease();
            case "releaseRelevant/commentNews" -> commentNews();
            case "releaseRelevant/selComment" -> selComment();
            case "releaseRelevant/selMyComment" -> selMyComment();
            case "releaseRelevant/selReleaseSee" -> selReleaseSee();
            case "releasePay/getOrders" -> getOrders();
            case "releasePay/selOrder" -> selOrder();
            case "releasePay/cancel" -> cancelOrder();
            case "releasePay/confirm" -> confirmOrder();
            case "releasePay/weChat" -> pay(GOODS, true);
            case "releasePay/aliPay" -> pay(GOODS, false);
            case "vipPay/getPrice" -> vipPrices();
            case "vipPay/vipOrder" -> vipOrder();
            case "vipPay/weChat" -> pay(VIP, true);
            case "vipPay/aliPay" -> pay(VIP, false);
            case "userReward/rewardOrder" -> rewardOrder();
            case "userReward/weChat" -> pay(REWARD, true);
            case "userReward/aliPay" -> pay(REWARD, false);
            default -> UNKNOWN;
        };
    }

    // ---- accounts

    private Object code() {
        String phone = need("username"), purpose = need("type");
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(phone + "|" + purpose, code);
        System.out.println("SMS " + phone + " " + purpose + ": " + code);
        msg = "验证码已发送";
        return null;
    }

    private void useCode(String phone, String purpose, String given) {
        if (given == null || !given.equals(codes.get(phone + "|" + purpose))) throw new Fail("验证码错误");
        codes.remove(phone + "|" + purpose);
    }

    private JsonObject byName(String username) {
        return users.values().stream().filter(u -> username.equals(str(u, "username"))).findFirst().orElse(null);
    }

    private Object register() {
        String phone = need("username"), password = need("password");
        if (byName(phone) != null) throw new Fail("该账号已注册");
        int referrer = pi("referrerId", 0); // sent by the invite page the poster's QR code leads to
        if (referrer != 0 && !users.containsKey(referrer)) throw new Fail("推荐人不存在");
        useCode(phone, "register", p("captchaClient"));
        String nickName = p("nickName");
        JsonObject u = obj("userId", ++seq, "username", phone, "password", password, "phone", phone,
                "nickName", nickName == null || nickName.isEmpty() ? phone : nickName, "headImage", "",
                "createTime", now(), "balance", "0.00", "integral", "0", "role", "user", "referrerId", referrer);
        if (referrer != 0) u.addProperty("bindTime", str(u, "createTime"));
        users.put(seq, u);
        u.addProperty("token", newToken());
        msg = "注册成功";
        return user(u, true);
    }

    private Object login() {
        JsonObject u = byName(need("username"));
        if (u == null) throw new Fail("账号不存在");
        if (p("password") != null) {
            if (!p("password").equals(str(u, "password"))) throw new Fail("密码错误");
        } else useCode(str(u, "username"), "login", p("code"));
        u.addProperty("token", newToken()); // one session per user: the previous token stops working
        msg = "登录成功";
        return user(u, true);
    }

    private Object find() {
        JsonObject me = me(), u = users.get(pi("query", 0));
        if (u == null) throw new Fail("用户不存在");
        return user(u, u == me);
    }

    private Object backCaptcha() {
        JsonObject u = byName(need("username"));
        if (u == null) throw new Fail("账号不存在");
        useCode(str(u, "username"), "forget", p("captchaClient"));
        u.addProperty("password", need("password"));
        msg = "密码已重置，请重新登录";
        return user(u, false);
    }

    private Object codeChangePW() {
        useCode(need("phone"), need("type"), p("captchaClient"));
        msg = "验证成功";
        return null;
    }

    private Object changePassword() {
        JsonObject u = me();
        String password = need("password");
        if (password.length() < 6) throw new Fail("密码格式错误");
        u.addProperty("password", password);
        msg = "密码修改成功";
        return null;
    }

    private Object updateUserInfo() {
        JsonObject u = me();
        for (String k : List.of("phone", "headImage", "birthday", "nickName", "addr", "sex"))
            if (p(k) != null && !p(k).isEmpty()) u.addProperty(k, p(k));
        msg = "修改成功";
        return user(u, true);
    }

    private Object cancellation() {
        int id = id(me());
        users.remove(id);
        posts.values().stream().filter(x -> num(x, "userId") == id).forEach(x -> x.addProperty("state", 0));
        msg = "账号已注销";
        return null;
    }

    private JsonObject user(JsonObject u, boolean self) {
        int id = id(u);
        Set<Integer> fans = new LinkedHashSet<>(), idols = new LinkedHashSet<>();
        for (JsonObject f : follows) {
            JsonObject post = posts.get(num(f, "releaseId"));
            if (post != null && num(post, "userId") == id) fans.add(num(f, "userId"));
            if (post != null && num(f, "userId") == id) idols.add(num(post, "userId"));
        }
        JsonObject v = u.deepCopy();
        v.addProperty("release", mine(id).size());
        v.addProperty("follow", follows.stream().filter(f -> num(f, "userId") == id).count());
        v.addProperty("fans", fans.size());
        fans.retainAll(idols);
        v.addProperty("friends", fans.size());
        v.addProperty("deal", orders.values().stream().filter(o -> num(o, "type") == GOODS
                && (num(o, "userId") == id || num(o, "sellerId") == id) && num(o, "state") >= CONFIRMED).count());
        v.addProperty("revoke", orders.values().stream().filter(o -> num(o, "type") == GOODS
                && num(o, "userId") == id && num(o, "state") == REVOKED).count());
        // star as EvaluateActivity sends it and the praise labels read it: 1 好评, 2 中评, 3 差评
        v.addProperty("getPraise", commentsOn(id).filter(c -> num(c, "star") == 1).count());
        v.addProperty("getNegativeComment", commentsOn(id).filter(c -> num(c, "star") == 3).count());
        JsonObject out = shape(v, USER_BEAN);
        if (self) out.addProperty("refereeUrl", posterBase + id + ".png");
        else {
            out.addProperty("token", "");
            out.remove("phone");
            out.remove("balance");
        }
        return out;
    }

    private List<JsonObject> mine(int userId) {
        return posts.values().stream().filter(x -> num(x, "state") == 1 && num(x, "userId") == userId).toList();
    }

    private Stream<JsonObject> commentsOn(int userId) {
        return comments.stream().filter(c -> {
            JsonObject post = posts.get(num(c, "releaseId"));
            return post != null && num(post, "userId") == userId && num(c, "userId") != userId;
        });
    }

    // ---- posts

    /** Adds a post, or edits the caller's own one when its id is sent. */
    private Object save(Set<Integer> modulars, String idKey, String... required) {
        JsonObject u = me();
        for (String k : required) need(k);
        int modular = modulars.size() == 1 ? modulars.iterator().next() : pi("modular", 0);
        if (!modulars.contains(modular)) throw new Fail("板块错误");
        JsonObject post;
        if (p(idKey) != null) {
            post = posts.get(pi(idKey, 0));
            if (post == null || num(post, "userId") != id(u) || num(post, "state") != 1 || num(post, "modular") != modular)
                throw new Fail("发布内容不存在");
            msg = "修改成功";
        } else {
            post = obj("id", ++seq, "userId", id(u), "modular", modular, "createTime", now(), "state", 1, "views", 0);
            posts.put(seq, post);
            msg = "发布成功";
        }
        p.forEach((k, v) -> {
            if (!List.of("userId", "token", "modular", idKey).contains(k)) post.addProperty(k, v);
        });
        return num(post, "id");
    }

    /** The resume (recruitUser) or dating profile (youAndMeUser) of the caller, one each. */
    private Object saveAbout(Map<Integer, JsonObject> store, String... required) {
        JsonObject u = me();
        for (String k : required) need(k);
        JsonObject about = obj("userId", id(u), "createTime", now());
        p.forEach((k, v) -> {
            if (!k.equals("userId") && !k.equals("token")) about.addProperty(k, v);
        });
        store.put(id(u), about);
        msg = "保存成功";
        return null;
    }

    private Object about(Map<Integer, JsonObject> store, String bean, String missing) {
        JsonObject about = store.get(id(me()));
        if (about == null) throw new Fail(missing);
        return shape(about, bean);
    }

    private Object feed(int modular, Predicate<JsonObject> filter, String bean) {
        JsonObject viewer = viewer();
        Stream<JsonObject> list = posts.values().stream()
                .filter(x -> num(x, "state") == 1 && num(x, "modular") == modular && ofType(x) && hasKeyword(x))
                .filter(filter);
        return page(list.sorted(order()), x -> shape(full(x, viewer), bean));
    }

    private boolean ofType(JsonObject post) {
        int type = pi("type", 0); // 0 or none: the whole channel
        JsonObject[] node = itemize(num(post, "type"));
        return type == 0 || num(post, "type") == type || node != null && num(node[0], "typeId") == type;
    }

    private boolean hasKeyword(JsonObject post) {
        String keyword = p("keyword");
        return keyword == null || str(post, "title").contains(keyword) || str(post, "desc").contains(keyword);
    }

    private boolean recruitFilter(JsonObject x) {
        // sex as the filter popup and the publish screens send it: 1 male, 2 female; a post's 3 is either
        return same(x, "form") && (same(x, "sex") || "3".equals(str(x, "sex"))) && same(x, "education")
                && same(x, "jobTitle") && within(x, "minSalary", "maxSalary", "minSalary", "maxSalary");
    }

    private boolean financeFilter(JsonObject x) {
        return same(x, "form") && same(x, "amountUnit") && within(x, "minAmount", "maxAmount", "minAmount", "maxAmount")
                && within(x, "term", "term", "minTerm", "maxTerm") && oneOf(x, "termAccord", "termUnit")
                && within(x, "proportion", "proportion", "minRate", "maxRate")
                && within(x, "proportion", "proportion", "minEquityRatio", "maxEquityRatio")
                && oneOf(x, "proportionAccord", "rateUnit") && oneOf(x, "proportionAccord", "equityRatioUnit");
    }

    /** Unfiltered when not sent, sent empty, or 0 for form and sex (the filter popups' "any"). */
    private boolean same(JsonObject x, String k) {
        String v = p(k);
        return v == null || v.isEmpty() || v.equals("0") && (k.equals("form") || k.equals("sex")) || v.equals(str(x, k));
    }

    /** The post's range [low, high] meets the one sent as [min, max]; a missing bound is open. */
    private boolean within(JsonObject x, String low, String high, String min, String max) {
        Double a = dbl(p(min)), b = dbl(p(max)), lo = dbl(str(x, low)), hi = dbl(str(x, high));
        if (a == null && b == null) return true;
        if (lo == null) lo = hi;
        if (hi == null) hi = lo;
        return lo != null && (a == null || hi >= a) && (b == null || lo <= b);
    }

    /** Unit codes sent joined by "_"; a value that isn't such a list doesn't filter. */
    private boolean oneOf(JsonObject x, String k, String list) {
        String v = p(list);
        return v == null || !v.matches("-?\\d+(_-?\\d+)*") || Arrays.asList(v.split("_")).contains(str(x, k));
    }

    /**
     * sort: 1 default, 2 newest, 3 views, 4 follows, 5 time, 6 price, 7 overall; sortType 1 rising,
     * 2 falling. sortList is a JSON list of {key: sort, value: sortType}, applied in turn.
     */
    private Comparator<JsonObject> order() {
        List<int[]> keys = new ArrayList<>();
        if (p("sortList") != null)
            for (JsonElement e : JsonParser.parseString(p("sortList")).getAsJsonArray())
                keys.add(new int[]{num(e.getAsJsonObject(), "key"), num(e.getAsJsonObject(), "value")});
        if (keys.isEmpty() && p("sort") != null) keys.add(new int[]{pi("sort", 1), pi("sortType", 2)});
        Comparator<JsonObject> order = (a, b) -> 0;
        for (int[] k : keys) {
            Comparator<JsonObject> one = Comparator.comparingDouble(x -> rank(x, k[0]));
            order = order.thenComparing(k[1] == 1 ? one : one.reversed());
        }
        return order.thenComparing(x -> -num(x, "id"));
    }

    private double rank(JsonObject post, int sort) {
        int id = num(post, "id");
        return switch (sort) {
            case 3 -> num(post, "views");
            case 4 -> followers(id);
            case 6 -> price(post).doubleValue();
            case 7 -> num(post, "views") + followers(id) + commentsOf(id).size();
            default -> id; // ids grow with the creation time
        };
    }

    private long followers(int releaseId) {
        return follows.stream().filter(f -> num(f, "releaseId") == releaseId).count();
    }

    private static BigDecimal price(JsonObject post) {
        for (String k : List.of("amount", "minSalary", "minAmount"))
            if (dbl(str(post, k)) != null) return new BigDecimal(str(post, k));
        return BigDecimal.ZERO;
    }

    private Object detail(JsonObject viewer, String idKey, Set<Integer> modulars, String bean) {
        JsonObject post = live(pi(idKey, 0));
        if (!modulars.contains(num(post, "modular"))) throw new Fail("内容不存在或已删除");
        post.addProperty("views", num(post, "views") + 1);
        if (viewer != null && id(viewer) != num(post, "userId")) {
            views.removeIf(v -> num(v, "userId") == id(viewer) && num(v, "releaseId") == num(post, "id"));
            views.add(obj("userId", id(viewer), "releaseId", num(post, "id"), "releaseUserId", num(post, "userId"),
                    "modular", num(post, "modular"), "createTime", now()));
        }
        return shape(full(post, viewer), bean);
    }

    private JsonObject live(int id) {
        JsonObject post = posts.get(id);
        if (post == null || num(post, "state") != 1) throw new Fail("内容不存在或已删除");
        return post;
    }

    /** A post with what its beans read beside the stored fields: author, category names, counts. */
    private JsonObject full(JsonObject post, JsonObject viewer) {
        int id = num(post, "id");
        JsonObject v = post.deepCopy();
        for (String k : List.of("releaseId", "lifeId", "ymId", "recruitId", "financeId")) v.addProperty(k, id);
        v.addProperty("re", num(post, "views"));
        JsonObject author = users.get(num(post, "userId"));
        v.addProperty("headImage", author == null ? "" : str(author, "headImage"));
        v.addProperty("nickName", author == null ? "已注销用户" : str(author, "nickName"));
        JsonObject[] node = itemize(num(post, "type"));
        if (node != null) {
            v.addProperty("firstItemize", str(node[0], "name"));
            v.addProperty("secondItemize", node[1] == null ? "" : str(node[1], "name"));
        }
        List<JsonObject> cs = commentsOf(id);
        v.addProperty("commentNum", cs.size());
        if (!cs.isEmpty()) v.add("releaseComment", comment(cs.get(cs.size() - 1)));
        v.add("releaseContact", shape(v, CONTACT_BEAN));
        v.addProperty("flagFollow", viewer != null && follows.stream()
                .anyMatch(f -> num(f, "userId") == id(viewer) && num(f, "releaseId") == id));
        v.addProperty("num", orders.values().stream()
                .filter(o -> num(o, "goodsId") == id && num(o, "type") == GOODS && num(o, "state") != REVOKED).count());
        if (!v.has("minSalary")) v.addProperty("minSalary", str(v, v.has("minAmount") ? "minAmount" : "amount"));
        if (!v.has("maxSalary")) v.addProperty("maxSalary", str(v, "maxAmount"));
        if (viewer != null) orders.values().stream() // the viewer's order of it that can still be confirmed or revoked
                .filter(o -> num(o, "goodsId") == id && num(o, "userId") == id(viewer) && num(o, "state") <= PAID)
                .reduce((a, b) -> b).ifPresent(o -> v.addProperty("orderId", str(o, "orderId")));
        return v;
    }

    /** The category and its parent for a typeId: {level 1, level 2 or null}; null if unknown. */
    private JsonObject[] itemize(int typeId) {
        for (JsonElement e : data.getAsJsonArray("itemize")) {
            JsonObject top = e.getAsJsonObject();
            if (num(top, "typeId") == typeId) return new JsonObject[]{top, null};
            for (JsonElement c : top.getAsJsonArray("itemizeList"))
                if (num(c.getAsJsonObject(), "typeId") == typeId) return new JsonObject[]{top, c.getAsJsonObject()};
        }
        return null;
    }

    private Object modularTop() {
        JsonObject[] node = itemize(pi("modular", 0));
        if (node == null || node[1] != null) throw new Fail("板块不存在");
        JsonObject top = obj("itemizeList", node[0].get("itemizeList").deepCopy());
        news().filter(n -> num(n, "modular") == num(node[0], "typeId")).findFirst().ifPresent(n -> top.add("news", n));
        return top;
    }

    private Stream<JsonObject> news() {
        return data.getAsJsonArray("news").asList().stream().map(JsonElement::getAsJsonObject)
                .sorted(Comparator.comparing((JsonObject n) -> str(n, "createTime")).reversed());
    }

    private Object showNews() {
        return page(news().filter(n -> p("type") == null || num(n, "type") == pi("type", 0)), n -> n);
    }

    private Object itemizeList() {
        JsonArray tree = data.getAsJsonArray("itemize");
        if (p("superior") != null) {
            JsonObject[] node = itemize(pi("superior", 0));
            return node == null || node[1] != null ? new JsonArray() : node[0].get("itemizeList");
        }
        if (p("keyword") == null) return tree;
        JsonArray found = new JsonArray();
        for (JsonElement e : tree) {
            if (str(e.getAsJsonObject(), "name").contains(p("keyword"))) found.add(e);
            for (JsonElement c : e.getAsJsonObject().getAsJsonArray("itemizeList"))
                if (str(c.getAsJsonObject(), "name").contains(p("keyword"))) found.add(c);
        }
        return found;
    }

    private Object selRelease() {
        JsonObject me = me();
        Stream<JsonObject> list = posts.values().stream().filter(x -> num(x, "state") == 1 && hasKeyword(x)
                && (p("targetId") == null || num(x, "userId") == pi("targetId", 0)));
        return page(list.sorted(order()), x -> shape(full(x, me), RELEASE_BEAN));
    }

    private Object delRelease() {
        JsonObject me = me();
        JsonObject post = live(pi("releaseId", 0));
        if (num(post, "userId") != id(me)) throw new Fail("只能删除自己的发布");
        post.addProperty("state", 0);
        msg = "删除成功";
        return null;
    }

    // ---- follows, comments, views

    private Object follow() {
        int me = id(me()), releaseId = pi("releaseId", 0);
        boolean removed = follows.removeIf(f -> num(f, "userId") == me && num(f, "releaseId") == releaseId);
        if (!removed) {
            live(releaseId);
            follows.add(obj("userId", me, "releaseId", releaseId, "createTime", now()));
        }
        msg = removed ? "已取消关注" : "已关注";
        return null;
    }

    /** With type: the users I follow (1) or who follow me (2); without: the posts I follow. */
    private Object selFollow() {
        JsonObject me = me();
        List<JsonObject> mineFirst = new ArrayList<>(follows);
        Collections.reverse(mineFirst);
        if (p("type") == null) return page(mineFirst.stream().filter(f -> num(f, "userId") == id(me)), f -> {
            JsonObject v = full(posts.get(num(f, "releaseId")), me);
            v.addProperty("follow", 0); // followed, as FollowAdapter reads it
            return shape(v, FOLLOW_BEAN);
        });
        boolean mineFollowed = pi("type", 1) == 2;
        Set<Integer> ids = new LinkedHashSet<>();
        for (JsonObject f : mineFirst) {
            int author = num(posts.get(num(f, "releaseId")), "userId");
            if (!mineFollowed && num(f, "userId") == id(me)) ids.add(author);
            if (mineFollowed && author == id(me)) ids.add(num(f, "userId"));
        }
        return page(ids.stream().map(users::get).filter(u -> u != null), u -> shape(u, FOLLOW_BEAN));
    }

    /** data: the JSON list FollowFragment sends, [{"key": modular, "value": releaseId}, ...]. */
    private Object delAllFollow() {
        int me = id(me());
        for (JsonElement e : JsonParser.parseString(need("data")).getAsJsonArray()) {
            int releaseId = num(e.getAsJsonObject(), "value");
            follows.removeIf(f -> num(f, "userId") == me && num(f, "releaseId") == releaseId);
        }
        msg = "删除成功";
        return null;
    }

    private Object commentNews() {
        JsonObject me = me();
        int releaseId = pi("releaseId", pi("partId", 0));
        JsonObject post = live(releaseId);
        String orderId = p("orderId");
        JsonObject order = orderId == null || orderId.isEmpty() ? null : orders.get(orderId);
        if (order != null && (num(order, "userId") != id(me) || num(order, "goodsId") != releaseId)) order = null;
        if (orderId != null && !orderId.isEmpty() && order == null) throw new Fail("订单不存在");
        if (order != null && num(order, "state") != CONFIRMED) throw new Fail("确认收货后才能评价");
        int star = Math.max(1, Math.min(3, pi("star", 1)));
        JsonObject c = obj("commentId", ++seq, "userId", id(me), "releaseId", releaseId, "partId", pi("partId", releaseId),
                "modular", pi("modular", num(post, "modular")), "content", p("content") == null ? "" : p("content"),
                "star", star, "orderId", orderId == null ? "" : orderId, "type", 1, "createTime", now());
        c.addProperty("addTime", str(c, "createTime"));
        if (p("images") != null) c.addProperty("images", p("images"));
        comments.add(c);
        if (order != null) {
            order.addProperty("state", EVALUATED);
            order.addProperty("commentId", seq);
            order.addProperty("commentTime", now());
        }
        msg = "评价成功";
        return comment(c);
    }

    private List<JsonObject> commentsOf(int releaseId) {
        return comments.stream().filter(c -> num(c, "releaseId") == releaseId).toList();
    }

    private JsonObject comment(JsonObject c) {
        JsonObject v = c.deepCopy(), author = users.get(num(c, "userId"));
        v.addProperty("headImage", author == null ? "" : str(author, "headImage"));
        v.addProperty("nickName", author == null ? "已注销用户" : str(author, "nickName"));
        double avg = commentsOf(num(c, "releaseId")).stream().mapToInt(x -> num(x, "star")).average().orElse(0);
        v.addProperty("starAvg", String.format("%.1f", avg));
        return shape(v, COMMENT_BEAN);
    }

    private Object selComment() {
        me();
        int releaseId = pi("releaseId", pi("partId", 0));
        return page(newestFirst(comments).filter(c -> num(c, "releaseId") == releaseId), this::comment);
    }

    /** type 1: my comments (shown by the posts' authors); 2: others' comments on my posts. */
    private Object selMyComment() {
        int me = id(me());
        if (pi("type", 1) == 2) return page(newestFirst(commentsOn(me).toList()), this::comment);
        return page(newestFirst(comments).filter(c -> num(c, "userId") == me), c -> {
            JsonObject v = comment(c), post = posts.get(num(c, "releaseId")), author = post == null ? null : users.get(num(post, "userId"));
            v.addProperty("userId", post == null ? 0 : num(post, "userId"));
            v.addProperty("headImage", author == null ? "" : str(author, "headImage"));
            v.addProperty("nickName", author == null ? "已注销用户" : str(author, "nickName"));
            return v;
        });
    }

    /** type 1: posts I viewed (shown by their authors); 2: who viewed my posts. */
    private Object selReleaseSee() {
        int me = id(me());
        boolean mine = pi("type", 1) == 2;
        return page(newestFirst(views).filter(v -> num(v, mine ? "releaseUserId" : "userId") == me), v -> {
            JsonObject u = users.get(num(v, mine ? "userId" : "releaseUserId")), out = v.deepCopy();
            out.addProperty("userId", num(v, mine ? "userId" : "releaseUserId"));
            out.addProperty("headImage", u == null ? "" : str(u, "headImage"));
            out.addProperty("nickName", u == null ? "已注销用户" : str(u, "nickName"));
            return shape(out, SEE_BEAN);
        });
    }

    // ---- orders, payment, wallet

    /** orders: the JSON list ConfirmOrderActivity sends, [{"goodsId": lifeId, "quantity": 1}, ...]. */
    private Object getOrders() {
        JsonObject me = me();
        List<JsonObject> made = new ArrayList<>();
        for (JsonElement e : JsonParser.parseString(need("orders")).getAsJsonArray()) {
            JsonObject item = e.getAsJsonObject(), post = live(num(item, "goodsId"));
            int quantity = Math.max(1, num(item, "quantity"));
            JsonObject o = newOrder(me, num(post, "userId"), GOODS, price(post).multiply(BigDecimal.valueOf(quantity)),
                    str(post, "title"));
            o.addProperty("goodsId", num(post, "id"));
            o.addProperty("modular", num(post, "modular"));
            o.addProperty("itemize", num(post, "type"));
            o.addProperty("quantity", quantity);
            o.addProperty("unitPrice", money(price(post)));
            o.addProperty("priceType", num(post, "amountType"));
            o.addProperty("cover", str(post, "cover"));
            o.addProperty("message", str(item, "message"));
            o.addProperty("addrId", pi("addrId", 0));
            made.add(order(o));
        }
        msg = "下单成功";
        return made;
    }

    private JsonObject newOrder(JsonObject buyer, int sellerId, int type, BigDecimal price, String title) {
        JsonObject o = obj("orderId", "JL" + ++seq, "userId", id(buyer), "sellerId", sellerId, "type", type,
                "price", money(price), "title", title, "body", title, "subject", title, "quantity", 1,
                "state", UNPAID, "createTime", now());
        orders.put(str(o, "orderId"), o);
        return o;
    }

    private JsonObject order(JsonObject o) {
        JsonObject v = o.deepCopy(), seller = users.get(num(o, "sellerId")), buyer = users.get(num(o, "userId"));
        v.addProperty("nickName", seller == null ? "" : str(seller, "nickName"));
        v.addProperty("headImage", seller == null ? "" : str(seller, "headImage"));
        v.addProperty("receiptNickName", buyer == null ? "" : str(buyer, "nickName"));
        v.addProperty("receiptHeadImage", buyer == null ? "" : str(buyer, "headImage"));
        return shape(v, ORDER_BEAN);
    }

    /** The caller's orders of posts, bought or sold; state 0 is every state. */
    /**
     * The order screen's tabs filter by role: 0 all, 2 to pay (buyer) / 3 to be paid (seller)
     * for paid orders awaiting the buyer's confirmation, 4 revoked, 5 paid (buyer) / 6 received
     * (seller) for confirmed ones, 7 evaluated.
     */
    private Object selOrder() {
        int me = id(me()), tab = pi("state", 0);
        return page(newestFirst(orders.values()).filter(o -> num(o, "type") == GOODS
                && (num(o, "userId") == me || num(o, "sellerId") == me)
                && inTab(o, tab, num(o, "userId") == me) && hasKeyword(o)), this::order);
    }

    private static boolean inTab(JsonObject o, int tab, boolean buyer) {
        int state = num(o, "state");
        return switch (tab) {
            case 0 -> true;
            case 2, 3 -> state == PAID && buyer == (tab == 2);
            case 4 -> state == REVOKED;
            case 5, 6 -> state == CONFIRMED && buyer == (tab == 5);
            case 7 -> state == EVALUATED;
            default -> state == tab;
        };
    }

    private JsonObject myOrder(JsonObject me, int type) {
        JsonObject o = orders.get(need("orderId"));
        if (o == null || num(o, "userId") != id(me) || num(o, "type") != type) throw new Fail("订单不存在");
        return o;
    }

    private Object cancelOrder() {
        JsonObject o = myOrder(me(), GOODS);
        if (num(o, "state") > PAID) throw new Fail("该订单不能撤单");
        o.addProperty("state", REVOKED);
        o.addProperty("revokeTime", now());
        msg = "撤单成功";
        return order(o);
    }

    /** The buyer confirms a paid order: the seller gets the price less 5% service fee. */
    private Object confirmOrder() {
        JsonObject o = myOrder(me(), GOODS);
        if (num(o, "state") == UNPAID) throw new Fail("订单尚未支付");
        if (num(o, "state") != PAID) throw new Fail("该订单不能确认");
        BigDecimal price = new BigDecimal(str(o, "price")), fee = price.multiply(FEE);
        BigDecimal arrival = price.subtract(fee);
        o.addProperty("state", CONFIRMED);
        o.addProperty("determineTime", now());
        o.addProperty("brokerage", money(fee));
        o.addProperty("arrivalPrice", money(arrival));
        JsonObject seller = users.get(num(o, "sellerId"));
        if (seller != null) {
            seller.addProperty("balance", money(new BigDecimal(str(seller, "balance")).add(arrival)));
            bills.add(obj("balanceId", ++seq, "type", BILL_RECEIVED, "userId", id(seller), "buyerId", num(o, "userId"),
                    "orderId", str(o, "orderId"), "title", str(o, "title"), "price", str(o, "price"),
                    "brokerage", money(fee), "arrivalPrice", money(arrival), "balance", str(seller, "balance"),
                    "createTime", now()));
        }
        msg = "确认成功";
        return order(o);
    }

    /** Payment parameters of an unpaid order; the order stays unpaid (billing isn't done here). */
    private Object pay(int type, boolean wechat) {
        JsonObject o = myOrder(me(), type);
        if (num(o, "state") != UNPAID) throw new Fail("订单不是待支付状态");
        o.addProperty("way", wechat ? "wechat" : "alipay");
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        if (wechat) {
            JsonObject w = obj("appid", "stand-in", "partnerid", "stand-in", "prepayid", "wx" + str(o, "orderId"),
                    "package", "Sign=WXPay", "packageValue", "Sign=WXPay",
                    "noncestr", UUID.randomUUID().toString().replace("-", ""), "timestamp", time);
            w.addProperty("sign", Backend.md5(w.toString().getBytes(StandardCharsets.UTF_8)));
            return w;
        }
        String biz = obj("out_trade_no", str(o, "orderId"), "total_amount", str(o, "price"), "subject", str(o, "title")).toString();
        String info = "app_id=stand-in&method=alipay.trade.app.pay&charset=utf-8&timestamp=" + time
                + "&biz_content=" + URLEncoder.encode(biz, StandardCharsets.UTF_8);
        return info + "&sign=" + Backend.md5(info.getBytes(StandardCharsets.UTF_8));
    }

    private JsonArray vipPackages() {
        JsonElement list = data.getAsJsonObject("vipPrices").get(String.valueOf(pi("modular", 0)));
        if (list == null) throw new Fail("会员类型不存在");
        return list.getAsJsonArray();
    }

    private Object vipPrices() {
        me();
        return vipPackages();
    }

    /** time: the package's time code, or its price (VIPRechargeActivity sends the discount). */
    private Object vipOrder() {
        JsonObject me = me();
        String time = need("time");
        JsonObject pack = vipPackages().asList().stream().map(JsonElement::getAsJsonObject)
                .filter(k -> time.equals(str(k, "time")) || time.equals(str(k, "discount")))
                .findFirst().orElseThrow(() -> new Fail("会员套餐不存在"));
        JsonObject o = newOrder(me, 0, VIP, new BigDecimal(str(pack, "discount")), "会员" + str(pack, "month"));
        o.addProperty("modular", pi("modular", 0));
        o.addProperty("priceType", 1);
        msg = "下单成功";
        return order(o);
    }

    private Object rewardOrder() {
        JsonObject me = me(), target = users.get(pi("rewardUserId", 0));
        if (target == null) throw new Fail("用户不存在");
        BigDecimal price = amount(need("price"));
        JsonObject o = newOrder(me, id(target), REWARD, price, "打赏" + str(target, "nickName"));
        o.addProperty("priceType", 1);
        msg = "下单成功";
        return order(o);
    }

    private static BigDecimal amount(String text) {
        Double d = dbl(text);
        if (d == null || d <= 0) throw new Fail("请输入正确的金额");
        return new BigDecimal(text.trim());
    }

    /** payDate: a "yyyy-MM" or "yyyy-MM-dd" prefix of the bills' time. */
    private Object accountDetails() {
        int me = id(me());
        String date = p("payDate");
        return page(newestFirst(bills).filter(b -> (num(b, "userId") == me || num(b, "buyerId") == me)
                && (date == null || str(b, "createTime").startsWith(date))), this::bill);
    }

    private JsonObject bill(JsonObject b) {
        JsonObject v = b.deepCopy(), buyer = users.get(num(b, "buyerId")), owner = users.get(num(b, "userId"));
        v.addProperty("buyerNickName", buyer == null ? "" : str(buyer, "nickName"));
        v.addProperty("buyerHeadImage", buyer == null ? "" : str(buyer, "headImage"));
        v.addProperty("collectionNickName", owner == null ? "" : str(owner, "nickName"));
        v.addProperty("collectionHeadImage", owner == null ? "" : str(owner, "headImage"));
        return shape(v, BILL_BEAN);
    }

    private Object withdrawal() {
        JsonObject me = me();
        BigDecimal price = amount(need("price")), balance = new BigDecimal(str(me, "balance"));
        if (price.compareTo(balance) > 0) throw new Fail("余额不足");
        me.addProperty("balance", money(balance.subtract(price)));
        JsonObject b = obj("balanceId", ++seq, "type", BILL_WITHDRAWAL, "userId", id(me), "buyerId", id(me),
                "price", money(price), "arrivalPrice", money(price), "balance", str(me, "balance"), "title", "提现",
                "way", need("withdrawalType"), "bankCard", need("withdrawalAccount"), "name", str2(p("name")),
                "bank", str2(p("bank")), "card", str2(p("card")), "createTime", now());
        bills.add(b);
        msg = "提现申请已提交";
        return bill(b);
    }

    // ---- referrals: a user registered with referrerId is on that user's team (level 1) and on
    // the team of that user's referrer (level 2)

    /** A user's level on my team: 1 my referee, 2 my referee's referee, else 0. */
    private int level(JsonObject user, int me) {
        if (user == null) return 0;
        JsonObject referrer = users.get(num(user, "referrerId"));
        return num(user, "referrerId") == me ? 1 : referrer != null && num(referrer, "referrerId") == me ? 2 : 0;
    }

    /** type 1: my referees, 2: theirs, else both. */
    private List<JsonObject> team(int me, int type) {
        return newestFirst(users.values()).filter(u -> type == 1 || type == 2 ? level(u, me) == type : level(u, me) > 0)
                .toList();
    }

    /** The paid or confirmed goods orders of my team, with their brokerage and my share of it. */
    private Stream<JsonObject> referralOrders(int me) {
        return newestFirst(orders.values()).filter(o -> num(o, "type") == GOODS && num(o, "state") >= PAID
                && num(o, "state") != REVOKED && level(users.get(num(o, "userId")), me) > 0).map(o -> {
            JsonObject v = o.deepCopy(), buyer = users.get(num(o, "userId"));
            int level = level(buyer, me);
            BigDecimal brokerage = new BigDecimal(str(o, "price")).multiply(FEE);
            v.addProperty("orderPrice", str(o, "price"));
            v.addProperty("brokerage", money(brokerage));
            v.addProperty("recommendType", level);
            v.addProperty("recommendProportion", REFERRAL_SHARE[level]);
            v.addProperty("recommendAmount", money(brokerage.multiply(BigDecimal.valueOf(REFERRAL_SHARE[level], 2))));
            v.addProperty("headImage", str(buyer, "headImage"));
            v.addProperty("nickName", str(buyer, "nickName"));
            return shape(v, REFERRAL_ORDER_BEAN);
        });
    }

    /** My team's size by level, the total of its orders and my earnings from their brokerage. */
    private Object recommend() {
        int me = id(me());
        List<JsonObject> sold = referralOrders(me).toList();
        int first = team(me, 1).size(), second = team(me, 2).size();
        return obj("userId", me, "amount", money(total(sold, "orderPrice")), "recommendAmount",
                money(total(sold, "recommendAmount")), "firstRecommend", first, "secondRecommend", second,
                "num", first + second);
    }

    private static BigDecimal total(List<JsonObject> list, String k) {
        return list.stream().map(o -> new BigDecimal(str(o, k))).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    private Object recommendOrder() {
        return page(referralOrders(id(me())), o -> o);
    }

    // ---- chat, OSS

    /** One conversation per pair of users, moved to the top by each contact. */
    private Object userChat() {
        int me = id(me()), target = pi("targetId", 0);
        if (!users.containsKey(target)) throw new Fail("用户不存在");
        JsonObject chat = chats.stream().filter(c -> num(c, "fromUserId") == me && num(c, "targetId") == target
                        || num(c, "fromUserId") == target && num(c, "targetId") == me).findFirst()
                .orElseGet(() -> obj("chatId", ++seq, "fromUserId", me, "targetId", target));
        chats.remove(chat);
        chat.addProperty("modular", pi("modular", 0));
        chat.addProperty("createTime", now());
        chats.add(chat);
        return null;
    }

    private static boolean talk(JsonObject chat, int user) {
        return num(chat, "fromUserId") == user || num(chat, "targetId") == user;
    }

    private Object userChatList() {
        int me = id(me());
        return page(newestFirst(chats).filter(c -> talk(c, me)), c -> {
            JsonObject other = users.get(num(c, num(c, "fromUserId") == me ? "targetId" : "fromUserId")), v = c.deepCopy();
            v.addProperty("nickName", other == null ? "已注销用户" : str(other, "nickName"));
            v.addProperty("headImage", other == null ? "" : str(other, "headImage"));
            return shape(v, CHAT_BEAN);
        });
    }

    /** data: the chatIds to delete, as a JSON list or joined by commas. */
    private Object delUserChat() {
        int me = id(me());
        Set<Integer> ids = Arrays.stream(need("data").split("\\D+")).filter(s -> !s.isEmpty())
                .map(Integer::valueOf).collect(Collectors.toSet());
        chats.removeIf(c -> talk(c, me) && ids.contains(num(c, "chatId")));
        msg = "删除成功";
        return null;
    }

    /** Temporary OSS credentials; the stand-in storage doesn't check signatures. */
    private Object stsToken() {
        me();
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        return obj("accessKeyId", "STS." + UUID.randomUUID().toString().replace("-", ""),
                "accessKeySecret", UUID.randomUUID().toString().replace("-", ""), "securityToken", newToken(),
                "expiration", iso.format(new Date(System.currentTimeMillis() + 3_600_000)));
    }

    // ---- request and record helpers

    private String p(String k) {
        return p.get(k);
    }

    private String need(String k) {
        String v = p.get(k);
        if (v == null || v.trim().isEmpty()) throw new Fail("缺少参数 " + k);
        return v;
    }

    private int pi(String k, int orElse) {
        String v = p.get(k);
        return v == null || v.isEmpty() ? orElse : Integer.parseInt(v.trim());
    }

    /** The caller, whose userId and token must match a live session. */
    private JsonObject me() {
        JsonObject u = viewer();
        if (u == null) throw new Fail("登录已过期", true);
        return u;
    }

    /** The caller if logged in, else null: lists and details work without a login. */
    private JsonObject viewer() {
        JsonObject u = users.get(pi("userId", 0));
        return u != null && p("token") != null && p("token").equals(str(u, "token")) ? u : null;
    }

    private String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private Object page(Stream<JsonObject> all, Function<JsonObject, JsonObject> view) {
        int page = Math.max(1, pi("page", pi("pageNo", 1)));
        return all.skip((long) (page - 1) * PAGE_SIZE).limit(PAGE_SIZE).map(view).toList();
    }

    private static Stream<JsonObject> newestFirst(Collection<JsonObject> records) {
        List<JsonObject> list = new ArrayList<>(records);
        Collections.reverse(list);
        return list.stream();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static int id(JsonObject user) {
        return num(user, "userId");
    }

    private static String str(JsonObject o, String k) {
        JsonElement v = o.get(k);
        return v == null || v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString();
    }

    private static String str2(String s) {
        return s == null ? "" : s;
    }

    private static int num(JsonObject o, String k) {
        Double d = dbl(str(o, k));
        return d == null ? 0 : d.intValue();
    }

    private static Double dbl(String s) {
        try {
            return s == null || s.isBlank() ? null : Double.valueOf(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) o.add((String) pairs[i], json(pairs[i + 1]));
        return o;
    }

    private static JsonElement json(Object v) {
        if (v instanceof JsonElement e) return e;
        if (v instanceof Number n) return new JsonPrimitive(n);
        if (v instanceof Boolean b) return new JsonPrimitive(b);
        if (v instanceof List<?> list) {
            JsonArray a = new JsonArray();
            list.forEach(x -> a.add(json(x)));
            return a;
        }
        return new JsonPrimitive(String.valueOf(v));
    }

    /** An answer with each stored object key (alone or in a JSON list) as the address of that object. */
    private JsonElement addresses(JsonElement e) {
        if (e.isJsonArray()) e.getAsJsonArray().forEach(this::addresses);
        if (e.isJsonObject()) for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
            if (IMAGE_FIELDS.contains(f.getKey()) && f.getValue().isJsonPrimitive())
                f.setValue(new JsonPrimitive(address(f.getValue().getAsString())));
            else addresses(f.getValue());
        }
        return e;
    }

    private String address(String stored) {
        if (stored.isEmpty() || stored.contains("://")) return stored;
        if (!stored.startsWith("[")) return ossBase + stored;
        try {
            JsonArray list = new JsonArray();
            JsonParser.parseString(stored).getAsJsonArray().forEach(k -> list.add(address(k.getAsString())));
            return list.toString();
        } catch (RuntimeException notKeys) {
            return stored;
        }
    }

    /** The fields of a bean, typed as the app's Gson binds them (see the *_BEAN specs). */
    private static JsonObject shape(JsonObject src, String spec) {
        JsonObject out = new JsonObject();
        for (String field : spec.trim().split("\\s+")) {
            boolean optional = field.endsWith("?");
            String[] nameKind = field.replace("?", "").split(":");
            String name = nameKind[0], kind = nameKind.length > 1 ? nameKind[1] : "s";
            JsonElement v = src.get(name);
            boolean absent = v == null || v.isJsonNull() || v.isJsonPrimitive() && v.getAsString().isEmpty() && !kind.equals("s");
            if (absent && (optional || kind.equals("j"))) continue;
            switch (kind) {
                case "i" -> out.addProperty(name, num(src, name));
                case "b" -> out.addProperty(name, !absent && (v.getAsString().equals("true") || v.getAsString().equals("1")));
                case "j" -> {
                    try {
                        out.add(name, v.isJsonPrimitive() ? JsonParser.parseString(v.getAsString()) : v);
                    } catch (RuntimeException notJson) {
                        // left out: the app sent text that isn't JSON
                    }
                }
                default -> out.addProperty(name, str(src, name));
            }
        }
        return out;
    }
}
