package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Lets a share of the requests through (sampleRate in percent, 0 or less meaning no sampling); scenes on the white list
 * always pass. A request left out gets status 7, as the sliding-window limiter beside it gives 6 (ReportDispatcher).
 */
public class EventSampler implements RequestEventSink {
    private static final int STATUS_SAMPLED_OUT = 7;

    private final Random random = new Random();
    private int sampleRate = 0;
    private List<String> sampleWhite = new ArrayList<>();

    public void configure(int sampleRate, List<String> sampleWhite) {
        this.sampleRate = sampleRate;
        this.sampleWhite = sampleWhite != null ? sampleWhite : new ArrayList<>();
    }

    @Override
    public int resolveStatus(String sceneId, String adType, String adFrom, boolean isClosed, boolean canShow) {
        if (sampleRate <= 0 || sampleRate >= 100 || sampleWhite.contains(sceneId)) {
            return 0;
        }
        return random.nextInt(100) < sampleRate ? 0 : STATUS_SAMPLED_OUT;
    }

    @Override
    public void logRequest(String sceneId, String adType, String adFrom) {
    }

    @Override
    public void logResponse(String sceneId, String adType, String adFrom, int adCount, String extra) {
    }
}
