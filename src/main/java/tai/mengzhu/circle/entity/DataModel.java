/*
 * A story or category: its name, picture URL and text. It is Serializable so that activities can
 * pass it as an intent extra.
 */
package tai.mengzhu.circle.entity;

import java.io.Serializable;

public class DataModel implements Serializable {
    public String name;
    public String img;
    public String content;
}
