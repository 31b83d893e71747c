/*
 * A TaskQueue typed to scheduler Tasks that adds no members of its own.
 */
package dispatch

import threading.TaskQueue

class WorkerLocalQueue: TaskQueue<Task>()
