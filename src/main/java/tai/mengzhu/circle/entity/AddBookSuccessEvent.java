/*
 * Carries the result of a book import over EventBus.
 */
package tai.mengzhu.circle.entity;

public class AddBookSuccessEvent {
    public boolean success;

    public AddBookSuccessEvent(boolean success) {
        this.success = success;
    }
}
