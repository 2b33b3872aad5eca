package unnamed;

/** Told a named setting's new value. */
public interface SettingListener {
    void applySetting(String key, float value);
}
