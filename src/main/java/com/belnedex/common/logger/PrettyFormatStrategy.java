package com.belnedex.common.logger;

/**
 * Frames each message in a box (a top border, every line of the message behind a side bar, a
 * bottom border) and hands it to a log strategy, Logcat by default. Logcat cuts an entry at about
 * 4000 bytes, so longer lines go out in several parts.
 */
public class PrettyFormatStrategy implements FormatStrategy {

  /** Longest part of a line given to the log strategy in one call (chars, 3 bytes each at most). */
  private static final int CHUNK_SIZE = 1300;
  private static final String DEFAULT_TAG = "UMLogger";
  private static final String TOP_BORDER =
      "┌────────────────────────────────────────────────────────────────────────";
  private static final String BOTTOM_BORDER =
      "└────────────────────────────────────────────────────────────────────────";
  private static final String SIDE_BAR = "│ ";

  private final LogStrategy logStrategy;

  private PrettyFormatStrategy(Builder builder) {
    this.logStrategy = builder.logStrategy;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  @Override public void log(int priority, String tag, String message) {
    if (tag == null || tag.isEmpty()) {
      tag = DEFAULT_TAG;
    }
    if (message == null) {
      message = "null";
    }
    logStrategy.log(priority, tag, TOP_BORDER);
    for (String line : message.split("\n", -1)) {
      if (line.isEmpty()) {
        logStrategy.log(priority, tag, SIDE_BAR);
        continue;
      }
      for (int i = 0; i < line.length(); i += CHUNK_SIZE) {
        logStrategy.log(priority, tag, SIDE_BAR + line.substring(i, Math.min(line.length(), i + CHUNK_SIZE)));
      }
    }
    logStrategy.log(priority, tag, BOTTOM_BORDER);
  }

  public static class Builder {
    private LogStrategy logStrategy = new LogcatLogStrategy();

    private Builder() {
    }

    public PrettyFormatStrategy build() {
      return new PrettyFormatStrategy(this);
    }
  }
}
