// Stand-in for Qt's Android binding: a plain Application.
package org.qtproject.qt5.android.bindings;

/**
 * Empty body, unlike Qt's class, which forwards lifecycle calls to its loader delegate.
 */
public class QtApplication extends android.app.Application {
}
