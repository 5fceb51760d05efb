/*
 * Names the two edges, START and END, that a position can refer to.
 */
package com.renteto.vibely.ui.position

enum class Edge {
    START,
    END,
}
