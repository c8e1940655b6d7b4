/*
 * Holds a note's title and content for LitePal storage, serializable so it can travel whole;
 * setters return this so calls can be chained.
 */
package tai.mengzhu.circle.entity;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class BianQianModel extends LitePalSupport implements Serializable {
    /**
     * LitePal treats the id field as the row's primary key.
     */
    private long id;
    private String title;
    private String content;

    public String getContent() {
        return this.content;
    }

    public long getId() {
        return this.id;
    }

    public String getTitle() {
        return this.title;
    }

    public BianQianModel setContent(String content) {
        this.content = content;
        return this;
    }

    public BianQianModel setId(long id) {
        this.id = id;
        return this;
    }

    public BianQianModel setTitle(String title) {
        this.title = title;
        return this;
    }
}
