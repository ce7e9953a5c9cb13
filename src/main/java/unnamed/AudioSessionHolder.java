/*
 * Holds one current AudioSession, accepts a listener, and releases itself on request.
 */
package unnamed;

public interface AudioSessionHolder {
    AudioSession getSession();

    void release();

    void setListener(AudioListener audioListener);

    void setSession(AudioSession audioSession);
}
