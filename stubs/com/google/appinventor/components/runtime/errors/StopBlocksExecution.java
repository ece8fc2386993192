// Stand-in for App Inventor's StopBlocksExecution, written from this project's callers: ends
// the running blocks on purpose.
package com.google.appinventor.components.runtime.errors;

public class StopBlocksExecution extends RuntimeException {
}
