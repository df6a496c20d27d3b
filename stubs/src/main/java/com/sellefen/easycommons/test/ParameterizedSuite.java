package com.sellefen.easycommons.test;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.junit.runner.Runner;
import org.junit.runners.Parameterized;
import org.junit.runners.Suite;
import org.junit.runners.model.TestClass;
import org.junit.runners.parameterized.BlockJUnit4ClassRunnerWithParameters;
import org.junit.runners.parameterized.TestWithParameters;

/**
 * Stand-in for easycommons: a JUnit 4 runner that runs every class of
 * <code>@Suite.SuiteClasses</code> once for each parameter set of the
 * <code>@Parameterized.Parameters</code> method, built with that set's arguments.
 */
public class ParameterizedSuite extends Suite
{
    public ParameterizedSuite( Class<?> klass ) throws Throwable {
        super( klass, runners( klass ) );
    }

    @SuppressWarnings( "unchecked" )
    private static List<Runner> runners( Class<?> klass ) throws Throwable {
        Collection<Object[]> parameterSets = (Collection<Object[]>) new TestClass( klass )
            .getAnnotatedMethods( Parameterized.Parameters.class ).get( 0 ).invokeExplosively( null );
        List<Runner> runners = new ArrayList<Runner>();
        for( Object[] parameters: parameterSets ) {
            for( Class<?> suite: klass.getAnnotation( Suite.SuiteClasses.class ).value() ) {
                runners.add( new BlockJUnit4ClassRunnerWithParameters( new TestWithParameters(
                    "[" + parameters[0] + "]", new TestClass( suite ), Arrays.asList( parameters ) ) ) {
                    @Override
                    protected Annotation[] getRunnerAnnotations() {
                        return getTestClass().getAnnotations();
                    }
                } );
            }
        }
        return runners;
    }
}
