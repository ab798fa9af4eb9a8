package com.brarefen.common.base;

/**
 * Marker for the presenters that the screens' contracts declare.
 */
public interface BasePresenter {
}
