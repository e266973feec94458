// Stand-in for OkHttp's connection pool, cleaned up by its task runner.
package connection

import concurrent.TaskScheduler

class ConnectionPoolImpl(@JvmField val scheduler: TaskScheduler)
