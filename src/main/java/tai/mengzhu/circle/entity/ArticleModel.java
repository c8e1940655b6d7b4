/*
 * Holds article entries as plain public fields and builds fixed, hand-written catalogs of them
 * through static factory methods. Each getDataN and getShuJu call makes a new ArrayList, adds ten
 * entries in a set order, and fills each entry's url field with whatever TaxUtils.loadText returns
 * for a relative path made of a folder name and a number. The constructors differ in which fields
 * they set, so each catalog uses one of them. Most catalogs use title, img, tv_read and url.
 * getData3 uses title, des and url. getShuJu uses title, an image list and url, and gets those
 * lists from getImg1 through getImg10. No static state is kept, so the factories can be called in
 * any order and any number of times, but each catalog call runs loadText once per entry.
 */
package tai.mengzhu.circle.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import tai.mengzhu.circle.util.TaxUtils;

/**
 * Entry type with public, mutable fields and no getters. Any field a constructor does not set
 * stays null, so code reading img, tv_read, des or imgs has to know which constructor, and so
 * which factory, built the instance. Serializable lets instances go through Java serialization;
 * the lists getShuJu stores in imgs are ArrayLists, which also serialize.
 */
public class ArticleModel implements Serializable {
    /**
     * Set by every constructor except the no-argument one.
     */
    public String title;
   /**
    * Used only by getData3. The second string is stored as des, not img, so entries built here
    * have null img and tv_read. A call such as new ArticleModel("a", null, "b") does not compile
    * without a cast, because this overload and the List overload both accept null.
    */
   public ArticleModel(String title, String des, String url) {
        this.title = title;
        this.des = des;
        this.url = url;
    }

    /**
     * Used by getData1, getData2, getData4, getData5 and getData6. The order is title, img,
     * tv_read, url. All four parameters are String, so swapping img and tv_read, or img and url,
     * still compiles and just stores the values in the wrong fields.
     */
    public ArticleModel(String title, String img, String tv_read, String url) {
        this.title = title;
        this.img = img;
        this.tv_read = tv_read;
        this.url = url;
    }
    /**
     * Leaves every field null, for callers that assign the public fields themselves.
     */
    public ArticleModel() { }
    /**
     * Stores the caller's list reference as it is, so later changes to that list show through
     * imgs. getShuJu passes a fresh list from a getImgN call for each entry, so its entries never
     * share a list.
     */
    public ArticleModel(String title, List<String> imgs, String url) {
        this.title = title;
        this.imgs = imgs;
        this.url = url;
    }
    /**
     * img and tv_read are set only by the four-string constructor. tv_read is kept as text such as
     * "5422", so comparing it as a string gives text order, not numeric order: "22342" sorts
     * before "5422" because '2' < '5'. Parse it before sorting or adding.
     */
    public String img, img1, img2, img3, img4, img5, img6, tv_read;

    /**
     * Every factory here fills this with the value TaxUtils.loadText returns for a relative path
     * such as "旅游/1.txt", not with a literal address written in this class.
     */
    public String url;

    /**
     * Set only by the title/des/url constructor, so among these factories only getData3 entries
     * carry it.
     */
    public String des;

    /**
     * Set only by the list constructor. In getShuJu each entry's list holds six image URLs, and
     * entries from the other factories leave it null.
     */
    public List<String> imgs;

    /**
     * Ten entries whose paths run in step with their position: the entry at index i loads
     * 旅游/(i+1).txt, so index 4 loads 旅游/5.txt. getShuJu uses 旅游/11 to 20, so the two catalogs
     * never load the same path.
     */
    public static List<ArticleModel> getData1() {
        List<ArticleModel> list = new ArrayList<>();

        // loadText runs here, while the list is being built, so all ten loads finish during this
        // call, before the list is returned. No result is cached, and a second call loads them
        // again.
        list.add(new ArticleModel("西双版纳热带花卉园", "https://image.maigoo.com/upload/images/20221210/14105997245_500x312.jpg", "5422", TaxUtils.loadText("旅游/1.txt")));
        list.add(new ArticleModel("北京顺义国际鲜花港", "https://image.maigoo.com/upload/images/20220916/11142366879_500x312.jpg", "22342", TaxUtils.loadText("旅游/2.txt")));
        list.add(new ArticleModel("北京世界花卉大观园", "https://image.maigoo.com/upload/images/20181024/09191850583_500x312.jpg", "42112", TaxUtils.loadText("旅游/3.txt")));
        list.add(new ArticleModel("罗平县油菜花海", "https://image.maigoo.com/upload/images/20210116/11425086109_500x312.jpg", "42551", TaxUtils.loadText("旅游/4.txt")));
        list.add(new ArticleModel("千垛景区", "https://image.maigoo.com/upload/images/20210305/17515927228_500x312.jpg", "52311", TaxUtils.loadText("旅游/5.txt")));
        list.add(new ArticleModel("五台山风景名胜区", "https://image.maigoo.com/upload/images/20231023/11265295560_500x312.jpg", "46541", TaxUtils.loadText("旅游/6.txt")));
        list.add(new ArticleModel("鸡公山风景区", "https://image.maigoo.com/upload/images/20220810/11191848391_500x312.jpg", "56521", TaxUtils.loadText("旅游/7.txt")));
        list.add(new ArticleModel("武夷山", "https://image.maigoo.com/upload/images/20190912/16304771824_500x312.jpg", "42115", TaxUtils.loadText("旅游/8.txt")));
        list.add(new ArticleModel("武当山风景区", "https://image.maigoo.com/upload/images/20230901/11565069233_500x312.jpg", "71212", TaxUtils.loadText("旅游/9.txt")));
        list.add(new ArticleModel("惠州罗浮山", "https://image.maigoo.com/upload/images/20240415/09221596254_500x312.jpg", "62112", TaxUtils.loadText("旅游/10.txt")));

        // A new list every call, so a caller may add, remove or reorder entries without affecting
        // what later calls return.
        return list;
    }


    /**
     * Same shape as getData1 but reads paths 拍照/1 to 10. The image strings are stored exactly as
     * written, including any query part.
     */
    public static List<ArticleModel> getData2() {
        List<ArticleModel> list = new ArrayList<>();

        list.add(new ArticleModel("时尚旅行拍照摆pose大全", "https://image.maigoo.com/upload/images/20180115/17205371543_840x600.jpg_1024_1024.jpg", "23112", TaxUtils.loadText("拍照/1.txt")));
        list.add(new ArticleModel("手机人像拍照技巧 教你不用美颜也能拍出高颜值照片", "https://image.maigoo.com/upload/images/20171226/11084483569_640x400.jpg", "25511", TaxUtils.loadText("拍照/2.txt")));

        list.add(new ArticleModel("婴幼儿摄影技巧有哪些 如何引导宝宝拍照", "https://image.maigoo.com/upload/images/20181105/16021613375_640x420.jpg", "12421", TaxUtils.loadText("拍照/3.txt")));
        list.add(new ArticleModel("露营怎么拍出氛围感 露营拍照技巧", "https://image.maigoo.com/upload/images/20190905/11283417210_640x420.jpg", "51121", TaxUtils.loadText("拍照/4.txt")));
        list.add(new ArticleModel("拍照手机怎么调相机参数 拍照手机怎么拍好看", "https://image.maigoo.com/upload/images/20231127/15510790435_640x420.jpg", "41112", TaxUtils.loadText("拍照/5.txt")));
        list.add(new ArticleModel("汉服体验馆怎么拍照好看 汉服造型的拍照姿势", "https://image.maigoo.com/upload/images/20200508/16182424191_640x427.jpg", "65112", TaxUtils.loadText("拍照/6.txt")));
        list.add(new ArticleModel("坐热气球怎么拍照好看 热气球拍照穿什么衣服", "https://image.maigoo.com/upload/images/20230410/14141052636_1920x989.jpg", "11122", TaxUtils.loadText("拍照/7.txt")));
        list.add(new ArticleModel("马术比赛怎么拍照 马术摄影技巧", "https://image.maigoo.com/upload/images/20230414/11495685768_640x427.jpg", "51112", TaxUtils.loadText("拍照/8.txt")));
        list.add(new ArticleModel("外出旅游拍照技巧 旅游拍照人多背景处理", "https://image.maigoo.com/upload/images/20211201/16414862398_640x420.jpg?t=1638348108", "51123", TaxUtils.loadText("拍照/9.txt")));
        list.add(new ArticleModel("新娘子怎样才上镜 让新娘拍照更上镜的身体小技巧", "https://image.maigoo.com/upload/images/20190227/14293871937_640x427.jpg", "24411", TaxUtils.loadText("拍照/10.txt")));
        return list;
    }

    /**
     * The only catalog built with the title/des/url constructor. The middle string is a text
     * summary stored in des, while img and tv_read stay null here. It loads the same 美食/1 to 10
     * paths as getData4, with the same titles in the same order, so index i in both lists has
     * matching title and url.
     */
    public static List<ArticleModel> getData3() {
        List<ArticleModel> list = new ArrayList<>();

        // The long second argument lands in des, not img, because the three-String overload is
        // chosen.
        list.add(new ArticleModel("麻婆豆腐", "麻婆豆腐（Mapo doufu），是四川省传统名菜之一，属于川菜。主要原料为配料和豆腐，材料主要有豆腐、牛肉末（也可以用猪肉）、辣椒和花椒等。麻来自花椒，辣来自辣椒，这道菜突出了川菜“麻辣”的特点。", TaxUtils.loadText("美食/1.txt")));
        list.add(new ArticleModel("西湖醋鱼", "西湖醋鱼，别名为叔嫂传珍，宋嫂鱼，是浙江一道传统地方风味名菜，最负盛名之菜肴，始制于南宋。西湖醋鱼通常选用草鱼作为原料，烹制而成。烧好后，浇上一层平滑油亮的糖醋，胸鳍竖起，鱼肉嫩美，带有蟹味，鲜嫩酸甜。", TaxUtils.loadText("美食/2.txt")));
        list.add(new ArticleModel("飞龙汤", "飞龙又名榛鸡是黑龙江省的名菜之一，属于龙江菜系，产于兴安岭。飞龙汤是将榛鸡脱毛去掉内脏后，用高汤煮熟即可，汤中不需放任何调料以保持汤原汁原味。", TaxUtils.loadText("美食/3.txt")));
        list.add(new ArticleModel("无为板鸭", "无为熏鸭，是安徽省无为市特产，是安徽省人们最喜爱的特色菜肴之一，始创于清朝年间。其以巢湖麻鸭为原料，配以八角、花椒、丁香、小茴香等约30种中药和调料，先熏后卤，制作而成。", TaxUtils.loadText("美食/4.txt")));
        list.add(new ArticleModel("腊味合蒸", "腊味合蒸是湖南地方传统名菜，属湘菜系。是以腊猪肉、腊鸡、腊鱼、鸡汤和调料，下锅清蒸而成。做法简单，其腊香浓重、咸甜适口、柔韧不腻，有开胃祛寒、消食等功效。", TaxUtils.loadText("美食/5.txt")));
        list.add(new ArticleModel("辣子鸡", "辣子鸡，是一道经典的川渝地区的特色传统名肴，其中以重庆辣子鸡最为著名。一般以鸡为主料，加上葱、干辣椒、花椒、盐、胡椒、味精等多种材料精制而成，营养丰富，味道鲜美，虽然是同一道菜，各地制作也各有特色。", TaxUtils.loadText("美食/6.txt")));

        list.add(new ArticleModel("东安子鸡", "东安子鸡又叫东安鸡、官保鸡，是一道地方传统名菜，属于湘菜系。因用东安新母鸡烹制而成，故名。东安子鸡成菜呈红白绿黄四色，鸡肉肥嫩，味道酸辣鲜香。", TaxUtils.loadText("美食/7.txt")));
        list.add(new ArticleModel("清蒸武昌鱼", "清蒸武昌鱼通常选用鲜活的武昌鱼为主料，配以冬菇、冬笋，并用鸡清汤调味而成。成菜特点是：口感滑嫩，清香鲜美。", TaxUtils.loadText("美食/8.txt")));
        list.add(new ArticleModel("川北凉粉", "川北凉粉，也叫做旋子凉粉，自清末问世以来，以其独具红辣味醇、鲜香爽口的川味风格饮誉巴蜀，流传至今，已有90多年历史。", TaxUtils.loadText("美食/9.txt")));
        list.add(new ArticleModel("钵钵鸡", "钵钵鸡是一种四川乐山和成都的传统名小吃，起源于乐山，属于川菜系。从清代流传至今已有上百年的历史。是以陶器钵盛放配以麻辣为主的佐料，加上多种调料的去骨鸡片拌和而成。有皮脆肉嫩，麻辣鲜香，甜咸适中的特色。吃奶汤面时配以钵钵鸡，别具风格。", TaxUtils.loadText("美食/10.txt")));

        return list;
    }


    /**
     * Image-list counterpart of getData3: the same ten titles and paths, plus an img URL and a
     * tv_read string for each.
     */
    public static List<ArticleModel> getData4() {
        List<ArticleModel> list = new ArrayList<>();

        // Index 0 here and index 0 in getData3 both load 美食/1.txt, so an entry from either catalog
        // can be matched to the other by title or by url.
        list.add(new ArticleModel("麻婆豆腐", "https://image.maigoo.com/upload/images/20171227/10080171743_640x429.jpg", "2111", TaxUtils.loadText("美食/1.txt")));
        list.add(new ArticleModel("西湖醋鱼", "https://image.maigoo.com/upload/images/20220830/11182580843_640x426.jpg", "2611", TaxUtils.loadText("美食/2.txt")));
        list.add(new ArticleModel("飞龙汤", "https://image.maigoo.com/upload/images/20220812/09173157694_640x426.jpg", "3123", TaxUtils.loadText("美食/3.txt")));
        list.add(new ArticleModel("无为板鸭", "https://image.maigoo.com/upload/images/20220812/09173199833_640x426.jpg", "2155", TaxUtils.loadText("美食/4.txt")));
        list.add(new ArticleModel("腊味合蒸", "https://image.maigoo.com/upload/images/20220812/09173044537_640x426.jpg", "1242", TaxUtils.loadText("美食/5.txt")));
        list.add(new ArticleModel("辣子鸡", "https://image.maigoo.com/upload/images/20241218/16533685560_1920x1280.jpg", "3112", TaxUtils.loadText("美食/6.txt")));
        list.add(new ArticleModel("东安子鸡", "https://image.maigoo.com/upload/images/20220812/09173181492_640x426.jpg", "4212", TaxUtils.loadText("美食/7.txt")));
        list.add(new ArticleModel("清蒸武昌鱼", "https://image.maigoo.com/upload/images/20220812/09173173462_640x426.jpg", "1222", TaxUtils.loadText("美食/8.txt")));
        list.add(new ArticleModel("川北凉粉", "https://image.maigoo.com/upload/images/20221102/17302644330_640x426.jpg", "4511", TaxUtils.loadText("美食/9.txt")));
        list.add(new ArticleModel("钵钵鸡", "https://image.maigoo.com/upload/images/20230920/13582258836_640x426.jpg", "4111", TaxUtils.loadText("美食/10.txt")));

        return list;
    }

    /**
     * Continues the 美食 numbering at 11 through 20, so together with getData4 it covers paths 1 to
     * 20 once each. Entry at index i loads 美食/(i+11).txt; for example, index 3 loads 美食/14.txt.
     */
    public static List<ArticleModel> getData5() {
        List<ArticleModel> list = new ArrayList<>();

        list.add(new ArticleModel("佛跳墙里面有什么材料 佛跳墙怎么做", "https://image.maigoo.com/upload/images/20211116/17323620891_640x420.jpg", "4112", TaxUtils.loadText("美食/11.txt")));
        list.add(new ArticleModel("宫保鸡丁", "https://image.maigoo.com/upload/images/20210719/10232069407_640x427.jpg", "1231", TaxUtils.loadText("美食/12.txt")));
        list.add(new ArticleModel("开水白菜", "https://image.maigoo.com/upload/images/20181204/23332346644_640x426.png", "2441", TaxUtils.loadText("美食/13.txt")));
        list.add(new ArticleModel("蟹粉狮子头", "https://image.maigoo.com/upload/images/20220928/10335684157_640x426.jpg", "5111", TaxUtils.loadText("美食/14.txt")));
        list.add(new ArticleModel("白切鸡", "https://image.maigoo.com/upload/images/20210831/17352318354_640x427.jpg", "2111", TaxUtils.loadText("美食/15.txt")));
        list.add(new ArticleModel("龙井虾仁", "https://image.maigoo.com/upload/images/20220830/11182540270_640x426.jpg", "4112", TaxUtils.loadText("美食/16.txt")));
        list.add(new ArticleModel("松鼠鳜鱼", "https://image.maigoo.com/upload/images/20200717/16302456312_640x426.jpg", "3112", TaxUtils.loadText("美食/17.txt")));
        list.add(new ArticleModel("红烧乳鸽", "https://image.maigoo.com/upload/images/20220830/11182574598_640x426.jpg", "1231", TaxUtils.loadText("美食/18.txt")));
        list.add(new ArticleModel("糖醋里脊", "https://image.maigoo.com/upload/images/20221103/14005725843_640x426.jpg", "2164", TaxUtils.loadText("美食/19.txt")));
        list.add(new ArticleModel("葱烧海参", "https://image.maigoo.com/upload/images/20200104/14534494453_640x426.jpg", "3641", TaxUtils.loadText("美食/20.txt")));

        return list;
    }

    /**
     * Reads paths 攻略/1 to 10. The entry at index i loads 攻略/(i+1).txt.
     */
    public static List<ArticleModel> getData6() {
        List<ArticleModel> list = new ArrayList<>();

        // The image argument keeps its full query part as written. Nothing in this class parses or
        // checks these strings.
        list.add(new ArticleModel("长沙旅游必去九大景点！第一次去长沙，看完这篇超全攻略就够了！","https://pics1.baidu.com/feed/e7cd7b899e510fb3e660f8e948b97a9bd0430ce8.jpeg@f_auto?token=f401d225dc41e0f738c0501e41ecc73a", "2111", TaxUtils.loadText("攻略/1.txt")));
        list.add(new ArticleModel("成都4天3晚自由行攻略，这才是成都正确打开方式！","https://pics0.baidu.com/feed/fc1f4134970a304e021e44f02e051889c8175cdd.jpeg@f_auto?token=eab01c2320df0a2f00b74201c4c7b119", "1231", TaxUtils.loadText("攻略/2.txt")));
        list.add(new ArticleModel("自由行怎么做攻略？超详细自由行攻略，让你成为旅行达人！","https://pics4.baidu.com/feed/09fa513d269759ee4433c43b6589111b6c22df5b.jpeg@f_auto?token=814f6cc47bfb79b23927a99f3307f618", "3412", TaxUtils.loadText("攻略/3.txt")));
        list.add(new ArticleModel("旅行必备：从多方面分享超详细旅游攻略","https://pics4.baidu.com/feed/e7cd7b899e510fb3d2409c0351d56b9ad0430c3b.jpeg@f_auto?token=81ae6461971ee17e5b8f1d0e1c153652", "1626", TaxUtils.loadText("攻略/4.txt")));
        list.add(new ArticleModel("云南旅游十大必玩景点！本地人私藏榜单","https://pics0.baidu.com/feed/55e736d12f2eb9387727fa89c15b4b3ae4dd6fc8.jpeg@f_auto?token=b13421bb43b3db42891ac1ded75982f3", "4122", TaxUtils.loadText("攻略/5.txt")));
        list.add(new ArticleModel("云南必去的十大绝美景区，去过一半算你厉害，全去过就太牛了！","https://pics6.baidu.com/feed/f9198618367adab4a6ced9c7fd9a06138601e4f3.jpeg@f_auto?token=1a9b2ce3477e964cdab10169f94fcfaf", "5121", TaxUtils.loadText("攻略/6.txt")));
        list.add(new ArticleModel("贵州自由行终极攻略：7天黄金环线，解锁99%游客不知道的秘境玩法","https://pics1.baidu.com/feed/d1160924ab18972b81cc4586d9bba7869f510a09.jpeg@f_auto?token=c8e702b62e84acc4f4db9348a825e064", "3167", TaxUtils.loadText("攻略/7.txt")));
        list.add(new ArticleModel("桂林一日游攻略：经典路线+地道美食+避坑指南，省时省力玩转山水","https://pics4.baidu.com/feed/0824ab18972bd4077e4887a21180555e0eb309fe.jpeg@f_auto?token=f827bdd22051f7d399e481cdcf03e567", "5112", TaxUtils.loadText("攻略/8.txt")));
        list.add(new ArticleModel("厦门旅游必去十大景点","https://pics3.baidu.com/feed/3801213fb80e7beceea25907b2cd003799506bcb.jpeg@f_auto?token=ea3272ea4266d384431a80e2a5030cd5", "4121", TaxUtils.loadText("攻略/9.txt")));
        list.add(new ArticleModel("东北旅游攻略，2025冰雪森林，古镇烟火，解锁四季童话 推荐收藏","https://pics4.baidu.com/feed/91ef76c6a7efce1b674e7fefe19030d1b58f65fb.jpeg@f_auto?token=acb31fb4b656d19ce80b76eac0177368", "4511", TaxUtils.loadText("攻略/10.txt")));


        return list;
    }


    /**
     * Six URLs for getShuJu's first entry. Each getImgN builds a new list on every call, so
     * getShuJu entries never share one list object.
     */
    public static List<String> getImg1() {
        List<String> list = new ArrayList<>();

        // URLs are stored as written. Nothing here fetches them or checks that they load.
        list.add("https://img2.baidu.com/it/u=2189359557,4686829&fm=253&fmt=auto&app=138&f=JPEG?w=281&h=500");
        list.add("https://img1.baidu.com/it/u=3899543482,517127136&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=891");
        list.add("https://img2.baidu.com/it/u=379483059,3066063544&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=889");
        list.add("https://img2.baidu.com/it/u=4090793412,1570583951&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=889");
        list.add("https://img0.baidu.com/it/u=993560629,1307017960&fm=253&fmt=auto?w=500&h=889");
        list.add("https://img2.baidu.com/it/u=2218748647,1126244352&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=889");

        return list;
    }
    /**
     * Six URLs for getShuJu's second entry.
     */
    public static List<String> getImg2() {
        List<String> list = new ArrayList<>();

        list.add("https://img1.baidu.com/it/u=3044154470,1154545534&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=892");
        list.add("https://img0.baidu.com/it/u=2964149140,1063561785&fm=253&fmt=auto&app=120&f=JPEG?w=313&h=557");
        list.add("https://img1.baidu.com/it/u=3971702748,19590626&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=889");
        list.add("https://img1.baidu.com/it/u=3943014441,1117967577&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=889");
        list.add("https://img1.baidu.com/it/u=3471643295,606531936&fm=253&fmt=auto?w=675&h=1200");
        list.add("https://img1.baidu.com/it/u=2525493192,631179131&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=1422");

        return list;
    }
    /**
     * Six URLs for getShuJu's third entry.
     */
    public static List<String> getImg3() {
        List<String> list = new ArrayList<>();

        list.add("https://img1.baidu.com/it/u=481514393,3880346067&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=667");
        list.add("https://img1.baidu.com/it/u=1299110768,2334133715&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=1067");
        list.add("https://img1.baidu.com/it/u=909272594,3771741246&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=889");
        list.add("https://img0.baidu.com/it/u=4086018990,2065755043&fm=253&fmt=auto&app=138&f=PNG?w=500&h=861");
        list.add("https://img1.baidu.com/it/u=4030651199,2009947488&fm=253&fmt=auto&app=138&f=PNG?w=500&h=861");
        list.add("https://img2.baidu.com/it/u=259734588,3690084111&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=746");

        return list;
    }
    /**
     * Six URLs for getShuJu's fourth entry.
     */
    public static List<String> getImg4() {
        List<String> list = new ArrayList<>();

        list.add("https://img1.baidu.com/it/u=3284058373,147080193&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=889");
        list.add("https://img1.baidu.com/it/u=1670932893,2155782687&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=889");
        list.add("https://img0.baidu.com/it/u=2656144100,1092479278&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=1078");
        list.add("https://img1.baidu.com/it/u=3663433806,3410871835&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=889");
        list.add("https://img2.baidu.com/it/u=3503129238,893974672&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=889");
        list.add("https://img1.baidu.com/it/u=3667288421,489474704&fm=253&fmt=auto?w=641&h=1200");

        return list;
    }
    /**
     * Six URLs for getShuJu's fifth entry. It returns its own new list, separate from the list
     * getImg4 returns.
     */
    public static List<String> getImg5() {
        List<String> list = new ArrayList<>();

        list.add("https://img1.baidu.com/it/u=3284058373,147080193&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=889");
        list.add("https://img1.baidu.com/it/u=1670932893,2155782687&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=889");
        list.add("https://img0.baidu.com/it/u=2656144100,1092479278&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=1078");
        list.add("https://img1.baidu.com/it/u=3663433806,3410871835&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=889");
        list.add("https://img2.baidu.com/it/u=3503129238,893974672&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=889");
        list.add("https://img1.baidu.com/it/u=3667288421,489474704&fm=253&fmt=auto?w=641&h=1200");

        return list;
    }
    /**
     * Six URLs for getShuJu's sixth entry.
     */
    public static List<String> getImg6() {
        List<String> list = new ArrayList<>();

        list.add("https://img0.baidu.com/it/u=3183860678,2851306459&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=1083");
        list.add("https://img0.baidu.com/it/u=996470062,3389767195&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=1084");
        list.add("https://img1.baidu.com/it/u=1830491162,2487142223&fm=253&fmt=auto&app=138&f=JPEG?w=430&h=951");
        list.add("https://img2.baidu.com/it/u=2329535847,910951334&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=1421");
        list.add("https://img1.baidu.com/it/u=3043407738,3084936978&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=889");
        list.add("https://img1.baidu.com/it/u=4206087282,2515336350&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=889");

        return list;
    }
    /**
     * Six URLs for getShuJu's seventh entry.
     */
    public static List<String> getImg7() {
        List<String> list = new ArrayList<>();

        list.add("https://img0.baidu.com/it/u=42882302,3977783017&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=889");
        list.add("https://img0.baidu.com/it/u=582851005,2585686823&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=889");
        list.add("https://img0.baidu.com/it/u=3540284248,889694091&fm=253&fmt=auto?w=603&h=1200");
        list.add("https://img0.baidu.com/it/u=4243952890,486048115&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=1779");
        list.add("https://img0.baidu.com/it/u=2384253493,1339912650&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=889");
        list.add("https://img1.baidu.com/it/u=3923019537,1003566347&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=1422");

        return list;
    }
    /**
     * Six URLs for getShuJu's eighth entry.
     */
    public static List<String> getImg8() {
        List<String> list = new ArrayList<>();

        list.add("https://img0.baidu.com/it/u=3920744128,2665769700&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=951");
        list.add("https://img1.baidu.com/it/u=2117032469,2791296577&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=919");
        list.add("https://img2.baidu.com/it/u=1147425235,2185494626&fm=253&fmt=auto&app=120&f=JPEG?w=313&h=557");
        list.add("https://img2.baidu.com/it/u=3434759750,2568666948&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=889");
        list.add("https://img2.baidu.com/it/u=1666206630,2104620153&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=889");
        list.add("https://img2.baidu.com/it/u=1147424246,3235077848&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=889");

        return list;
    }
    /**
     * Six URLs for getShuJu's ninth entry.
     */
    public static List<String> getImg9() {
        List<String> list = new ArrayList<>();

        list.add("https://img2.baidu.com/it/u=2054385770,633883252&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=889");
        list.add("https://img0.baidu.com/it/u=928342637,2700961403&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=889");
        list.add("https://img1.baidu.com/it/u=4167800439,669342439&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=1731");
        list.add("https://img2.baidu.com/it/u=1269971224,3914873872&fm=253&fmt=auto&app=138&f=JPEG?w=427&h=759");
        list.add("https://img0.baidu.com/it/u=780175994,3871057172&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=891");
        list.add("https://img0.baidu.com/it/u=402085415,1458696839&fm=253&fmt=auto&app=120&f=JPEG?w=456&h=810");

        return list;
    }
    /**
     * Six URLs for getShuJu's tenth and last entry.
     */
    public static List<String> getImg10() {
        List<String> list = new ArrayList<>();

        list.add("https://img2.baidu.com/it/u=3375686497,1361770017&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=889");
        list.add("https://img0.baidu.com/it/u=1138731481,979771648&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=1178");
        list.add("https://img2.baidu.com/it/u=3477639108,4070020883&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=653");
        list.add("https://img0.baidu.com/it/u=1565743296,693304385&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=751");
        list.add("https://img2.baidu.com/it/u=1305532241,1649013455&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=652");
        list.add("https://img1.baidu.com/it/u=81700660,2444391752&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=868");

        return list;
    }
    /**
     * Pairs ten titles with image lists by position. The entry at index i gets getImg(i+1) and
     * path 旅游/(i+11).txt, so index 2 gets getImg3 and 旅游/13.txt. Adding an entry means adding a
     * matching getImgN method and a text path, because nothing here creates them.
     */
    public static List<ArticleModel> getShuJu() {
        List<ArticleModel> list = new ArrayList<>();
        // getImg1 runs before loadText here, because Java evaluates constructor arguments left to
        // right.
        list.add(new ArticleModel("美国大峡谷", getImg1(), TaxUtils.loadText("旅游/11.txt")));
        list.add(new ArticleModel("澳大利亚大堡礁", getImg2(), TaxUtils.loadText("旅游/12.txt")));
        list.add(new ArticleModel("爱琴海", getImg3(), TaxUtils.loadText("旅游/13.txt")));

        list.add(new ArticleModel("普罗旺斯", getImg4(), TaxUtils.loadText("旅游/14.txt")));
        list.add(new ArticleModel("印度泰姬陵", getImg5(), TaxUtils.loadText("旅游/15.txt")));
        list.add(new ArticleModel("贝加尔湖自然保护区", getImg6(), TaxUtils.loadText("旅游/16.txt")));

        list.add(new ArticleModel("捷克布拉格城堡", getImg7(), TaxUtils.loadText("旅游/17.txt")));
        list.add(new ArticleModel("新西兰南岛", getImg8(), TaxUtils.loadText("旅游/18.txt")));
        list.add(new ArticleModel("巴厘岛", getImg9(), TaxUtils.loadText("旅游/19.txt")));

        // Last entry, index 9, which gives getImg10 and 旅游/20.txt. This keeps the path numbers
        // right after getData1's 旅游/1 to 10.
        list.add(new ArticleModel("尼亚加拉瀑布", getImg10(), TaxUtils.loadText("旅游/20.txt")));

        // A fresh list of ten entries. Each imgs list belongs to one entry only, so editing one
        // entry's images leaves the others unchanged.
        return list;
    }
}
