package unnamed;

public interface AdReporterFactory {
}
