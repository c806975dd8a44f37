package cat.barca.OrariMensaEsuPadova;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
