/*
 * Forwards stream callbacks to two optional targets. Most lifecycle, playback and ad callbacks go
 * to a replaceable StreamDelegate. The terminal outcome, whether completion, error or failure,
 * goes to a FlowChannel session. Every method is synchronized on the listener, so replacing the
 * delegate or session cannot interleave with a callback, and a callback with a null target is
 * dropped. Completion and error results reach the session at most once, because the
 * resultDelivered flag is checked and set under the session's own lock.
 */
package unnamed;

public final class ProxyStreamListener extends RemoteStreamBase implements StreamListener {
    /**
     * Null means delegate-bound callbacks are ignored.
     */
    public StreamDelegate delegate;
    /**
     * Null means result callbacks are ignored.
     */
    public FlowChannel session;

    public ProxyStreamListener() {
    }

    @Override
    public final synchronized void setSession(FlowChannel flowChannel) {
        this.session = flowChannel;
    }

    @Override
    public final synchronized void onMetadata(String str, String str2) {
        StreamDelegate streamDelegate = this.delegate;
        if (streamDelegate != null) {
            streamDelegate.onMetadata(str, str2);
        }
    }

    @Override
    public final synchronized void onStart() {
        StreamDelegate streamDelegate = this.delegate;
        if (streamDelegate != null) {
            streamDelegate.onStart();
        }
    }

    @Override
    public final synchronized void onComplete(Releaser releaser) {
        FlowChannel flowChannel = this.session;
        if (flowChannel != null) {
            // The session result is delivered only once.
            synchronized (flowChannel) {
                if (!flowChannel.resultDelivered) {
                    flowChannel.resultDelivered = true;
                    flowChannel.deliverResult(releaser);
                }
            }
        }
    }

    @Override
    public final synchronized void onFailed(int i) {
        FlowChannel flowChannel = this.session;
        if (flowChannel != null) {
            // Goes straight to fail without checking or setting resultDelivered.
            flowChannel.fail(i);
        }
    }

    @Override
    public final synchronized void onCustomEvent(CustomEventSource source, String str) {
    }

    @Override
    public final synchronized void onAdEvent(AdEventService adEventService) {
        StreamDelegate streamDelegate = this.delegate;
        if (streamDelegate != null) {
            streamDelegate.onAdEvent(adEventService);
        }
    }

    @Override
    public final synchronized void onBuffering(int i) {
        StreamDelegate streamDelegate = this.delegate;
        if (streamDelegate != null) {
            streamDelegate.onBuffering(i);
        }
    }

    @Override
    public final synchronized void onPlayerError(PlayerError playerError) {
        StreamDelegate streamDelegate = this.delegate;
        if (streamDelegate != null) {
            streamDelegate.onPlayerError(playerError);
        }
    }

    @Override
    public final synchronized void onMessage(String str) {
        StreamDelegate streamDelegate = this.delegate;
        if (streamDelegate != null) {
            streamDelegate.onMessage(str);
        }
    }

    @Override
    public final synchronized void onAdPhaseComplete() {
        StreamDelegate streamDelegate = this.delegate;
        if (streamDelegate != null) {
            streamDelegate.onAdPhaseComplete();
        }
    }

    @Override
    public final synchronized void onEnd() {
        StreamDelegate streamDelegate = this.delegate;
        if (streamDelegate != null) {
            streamDelegate.onEnd();
        }
    }

    @Override
    public final synchronized void onUpdate() {
        StreamDelegate streamDelegate = this.delegate;
        if (streamDelegate != null) {
            streamDelegate.onUpdate();
        }
    }

    @Override
    public final synchronized void onPause() {
        StreamDelegate streamDelegate = this.delegate;
        if (streamDelegate != null) {
            streamDelegate.onPause();
        }
    }

    @Override
    public final synchronized void onError(Releaser releaser) {
        StreamDelegate streamDelegate = this.delegate;
        if (streamDelegate != null) {
            streamDelegate.onError(releaser);
        }
    }

    @Override
    public final synchronized void onDestroy() {
        StreamDelegate streamDelegate = this.delegate;
        if (streamDelegate != null) {
            streamDelegate.onDestroy();
        }
        // After the delegate is told, the session's result holder is set to null under the session
        // lock.
        FlowChannel flowChannel = this.session;
        if (flowChannel != null) {
            synchronized (flowChannel) {
                ((ResultHolder) flowChannel.result).set(null);
            }
        }
    }

    @Override
    public final synchronized void onReady() {
        StreamDelegate streamDelegate = this.delegate;
        if (streamDelegate != null) {
            streamDelegate.onReady();
        }
    }

    @Override
    public final synchronized void onStop() {
        StreamDelegate streamDelegate = this.delegate;
        if (streamDelegate != null) {
            streamDelegate.onStop();
        }
    }

    @Override
    public final synchronized void onResume() {
        StreamDelegate streamDelegate = this.delegate;
        if (streamDelegate != null) {
            streamDelegate.onResume();
        }
    }

    @Override
    public final synchronized void onShown() {
        StreamDelegate streamDelegate = this.delegate;
        if (streamDelegate != null) {
            streamDelegate.onShown();
        }
    }

    @Override
    public final synchronized void onError(int i, String str) {
        FlowChannel flowChannel = this.session;
        if (flowChannel != null) {
            // The session result is delivered only once; a missing message falls back to the default for the code.
            synchronized (flowChannel) {
                if (!flowChannel.resultDelivered) {
                    flowChannel.resultDelivered = true;
                    // A null message falls back to the text for the code in the session's context.
                    // For example, onError(i, null) delivers a Releaser with code i, messageFor(i,
                    // context) and "undefined".
                    String message = str == null
                            ? ErrorMessages.messageFor(i, ((SessionConfig) flowChannel.config).context)
                            : str;
                    flowChannel.deliverResult(new Releaser(i, message, "undefined", null, null));
                }
            }
        }
    }

    @Override
    public final synchronized void onClicked() {
        StreamDelegate streamDelegate = this.delegate;
        if (streamDelegate != null) {
            streamDelegate.onClicked();
        }
    }

    /**
     * Takes the concrete implementation type, though the field is typed as the interface.
     */
    public final synchronized void setDelegate(StreamDelegateImpl streamDelegate) {
        this.delegate = streamDelegate;
    }

    @Override
    public final synchronized void onLoaded() {
        StreamDelegate streamDelegate = this.delegate;
        if (streamDelegate != null) {
            streamDelegate.onLoaded();
        }
    }
}
