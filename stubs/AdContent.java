/**
 * Stand-in for the ad network's served ad, so that the stopwatch runs without the network: an
 * "image" ad holds an Image, any other type its text.
 */
public class AdContent {
    private final String type;
    private final Object data;

    AdContent(String type, Object data) {
        this.type = type;
        this.data = data;
    }

    public String getType() {
        return type;
    }

    public Object getData() {
        return data;
    }
}
