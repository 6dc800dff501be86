/*
 * Runs TalviTiaUiCoroutine's setup on the IO dispatcher, suspending the caller until it returns.
 */
package app.talvitia

import at.welvenex.turnipcalculator.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class TalviTiaCoroutine (private val activity: MainActivity) {

    suspend fun run() {
        // Switching off the caller's thread keeps the main thread free while the splash options
        // are built.
        withContext(Dispatchers.IO) {
            TalviTiaUiCoroutine(activity).run()
        }
    }
}
