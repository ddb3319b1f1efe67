package app.state;

import rx.Observable;

/**
 * a interface that provide a stream for state info
 *
 */
public interface StateProvider {
  /**
   * Observable stream of state infos; getCurrentState reads one without subscribing.
   */
  Observable<StateInfo> getStateStream();

  StateInfo getCurrentState();

  interface StateInfo {

    /**
     * current state name
     *
     * @return cur state
     */
    String getName();

    /**
     * is state active
     *
     * @return whether the state is active
     */
    boolean isActive();

    /**
     * state desc
     * @return state desc
     */
    String getDescription();
  }
}
