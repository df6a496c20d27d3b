package com.sellefen.wsstar.wspolicy15.api.element;

import com.sellefen.wsstar.wspolicy15.api.type.TOperatorContentType;

/**
 * The ExactlyOne policy operator.
 */
public interface ExactlyOne extends TOperatorContentType
{
}
