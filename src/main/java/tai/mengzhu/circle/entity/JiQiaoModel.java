/*
 * Holds a titled item with an image address, a content reference and a popularity string, and
 * supplies two fixed six-item lists built in code. Both factories create a fresh ArrayList on
 * every call, so callers may change the returned list without affecting later calls. Every item
 * they build uses the four-argument constructor, and content there is a relative path string such
 * as a3/1.txt rather than body text.
 */
package tai.mengzhu.circle.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements Serializable, so all four public String fields take part in default serialization;
 * being public, they can also be changed directly.
 */
public class JiQiaoModel implements Serializable {
    public String title;
    public String img;
    public String content;
    /**
     * Left null by the three-argument constructor; both factories set it to a digit string, which
     * stays text and is never parsed here.
     */
    public String popularity;

    public JiQiaoModel(String title, String img, String content) {
        this.title = title;
        this.img = img;
        this.content = content;
    }

    public JiQiaoModel(String title, String img, String content, String popularity) {
        this.title = title;
        this.img = img;
        this.content = content;
        this.popularity = popularity;
    }

    /**
     * Builds the a3 group: six items whose content paths run from a3/1.txt to a3/6.txt in list
     * order, so index 0 maps to file 1.
     */
    public static List<JiQiaoModel> getData2() {
        List<JiQiaoModel> list = new ArrayList<>();
        list.add(new JiQiaoModel("\u665a\u4e0a\u8d76\u6d77vs\u51cc\u6668\u8d76\u6d77\uff1a2025\u5e74\u6700\u65b0\u5b9e\u6218\u653b\u7565\uff0c\u770b\u5b8c\u8fd9\u7bc7\u518d\u51fa\u53d1\uff01", "https://pics3.baidu.com/feed/8b82b9014a90f603f717322287839b0bb151ed56.jpeg@f_auto?token=7d2a4e9ef53ca49544c3cc501ffc4402", "a3/1.txt", "3469"));
        list.add(new JiQiaoModel("\u63a2\u7d22\u9752\u5c9b\u6d77\u8fb9\uff1a\u4ece\u5d02\u5c71\u5230\u5c0f\u9ea6\u5c9b\u7684\u8d76\u6d77\u5168\u653b\u7565", "https://pics0.baidu.com/feed/9f510fb30f2442a793afe94ab392b65bd3130298.jpeg@f_auto?token=41535864d6a7c7cac786d8c9be256df1", "a3/2.txt", "4568"));
        list.add(new JiQiaoModel("\u89e3\u9501\u8d76\u6d77\u5feb\u4e50~\u5317\u6d77\u91d1\u6d77\u6e7e\u7ea2\u6811\u6797\u8d76\u6d77\u5168\u653b\u7565\uff1a\u8d76\u6d77\u5165\u53e3\u3001\u4ea4\u901a\u653b\u7565\u3001\u8d76\u6d77\u6f6e\u6c50\u8868", "https://pics1.baidu.com/feed/95eef01f3a292df585020fc7f815047036a873d7.jpeg@f_auto?token=d0d23296b479c4b2078be9a85d637cae", "a3/3.txt", "3543"));
        list.add(new JiQiaoModel("\u70df\u53f0\u4e03\u5927\u8d76\u6d77\u80dc\u5730\u5168\u9762\u89e3\u6790\u4e0e\u8d76\u6d77\u653b\u7565", "https://pics3.baidu.com/feed/1ad5ad6eddc451da8f9d667633fbb469d11632dd.jpeg@f_auto?token=3d0c0f7e832b760a131e05ab37b8db83", "a3/4.txt", "9851"));
        list.add(new JiQiaoModel("\u4e09\u4e9a\u5c0f\u4e1c\u6d77\u8d76\u6d77\u65f6\u95f4\u8868", "https://pics0.baidu.com/feed/0b7b02087bf40ad11dc718159429e9d0a9ecce3f.jpeg@f_auto?token=b9fef3d09572f97aa2f34c35aac0a404", "a3/5.txt", "4263"));
        list.add(new JiQiaoModel("\u5927\u8fde\u91d1\u77f3\u6ee9\u80fd\u8d76\u6d77\u5417\uff1f\u8fd9\u4efd\u6f6e\u6c50\u5bc6\u7801 + \u827a\u672f\u9986\u9690\u85cf\u4f53\u9a8c\u8bf7\u6536\u597d", "https://pics7.baidu.com/feed/d009b3de9c82d1587736a333907017c8bd3e4202.jpeg@f_auto?token=e319fb95244f3930b76fe6656aa74606", "a3/6.txt", "2746"));
        return list;
    }

    /**
     * Same shape as getData2 for the a2 group, with content a2/1.txt to a2/6.txt; popularity
     * strings differ in length, so sorting them as text would not follow numeric order, for
     * example 54824 sorts before 9851.
     */
    public static List<JiQiaoModel> getData3() {
        List<JiQiaoModel> list = new ArrayList<>();
        list.add(new JiQiaoModel("\u4e2d\u56fd\u5de5\u5546\u94f6\u884c", "https://img1.baidu.com/it/u=2125350297,2075523758&fm=253&fmt=auto&app=120&f=JPEG?w=815&h=500", "a2/1.txt", "54824"));
        list.add(new JiQiaoModel("\u4e2d\u56fd\u5efa\u8bbe\u94f6\u884c", "https://img2.baidu.com/it/u=3932490163,3835579968&fm=253&fmt=auto&app=138&f=JPEG?w=735&h=415", "a2/2.txt", "4568"));
        list.add(new JiQiaoModel("\u4e2d\u56fd\u519c\u4e1a\u94f6\u884c", "https://img0.baidu.com/it/u=1168823976,3024698147&fm=253&fmt=auto&app=138&f=JPEG?w=889&h=500", "a2/3.txt", "1682"));
        list.add(new JiQiaoModel("\u4e2d\u56fd\u94f6\u884c", "https://img1.baidu.com/it/u=1621078189,1110535923&fm=253&fmt=auto&app=120&f=JPEG?w=1140&h=760", "a2/4.txt", "9851"));
        list.add(new JiQiaoModel("\u4e2d\u56fd\u90ae\u653f\u50a8\u84c4\u94f6\u884c", "https://img2.baidu.com/it/u=2503592461,1008732805&fm=253&fmt=auto&app=120&f=JPEG?w=626&h=386", "a2/5.txt", "42633"));
        list.add(new JiQiaoModel("\u4ea4\u901a\u94f6\u884c", "https://img2.baidu.com/it/u=519640105,888627394&fm=253&fmt=auto&app=138&f=JPEG?w=889&h=500", "a2/6.txt", "2746"));
        return list;
    }
}
