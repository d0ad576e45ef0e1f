// Stand-in for the framework interface org.colos.ejs.external.ExternalApp, written from this project's calls.
package org.colos.ejs.external;

/** A linked external application. No members are called. */
public interface ExternalApp {
}
