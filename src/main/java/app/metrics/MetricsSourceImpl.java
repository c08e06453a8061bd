package app.metrics;

/** A MetricsSource that keeps the interface's defaults. */
public class MetricsSourceImpl implements MetricsSource {
}
