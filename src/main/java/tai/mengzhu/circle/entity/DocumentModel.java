/*
 * An immutable found file: its display name, its path and an int type, which is set only in the
 * constructor and has no getter.
 */
package tai.mengzhu.circle.entity;

public class DocumentModel {
    private final String name;
    private final String path;
    private final int type;

    public DocumentModel(String name, String path, int type) {
        this.name = name;
        this.path = path;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }
}
