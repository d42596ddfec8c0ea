/*
 * Collects IDs for each source system through nested builder lambdas and turns them into a
 * LinkedIdsParam; the operator stays null unless withOperator is called.
 */
package com.cysanix.bridge.core.domain.models

class LinkedIdsParamBuilder {
    private var operator: BridgeLinkedIdsOperator? = null
    private var data = mutableMapOf<String, List<String>>()

    fun addSourceSystem(sourceSystem: String, idBuilderAction: IdBuilder.() -> Unit) {
        val idBuilder = IdBuilder().also { idBuilderAction(it) }
        // Calling again with the same source system replaces its earlier IDs.
        data[sourceSystem] = idBuilder.build()
    }

    fun build(): LinkedIdsParam {
        return LinkedIdsParam(data, operator)
    }

    fun withOperator(operator: BridgeLinkedIdsOperator) {
        this.operator = operator
    }

    @LinkedIdParamDsl
    class IdBuilder {
        private val data = mutableListOf<String>()

        fun addId(id: String) = data.add(id)

        fun build(): List<String> = data.toList()
    }
}
