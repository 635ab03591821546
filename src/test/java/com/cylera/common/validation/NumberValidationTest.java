/*
 * Checks NumberValidation.validate. The one-argument form is tested with PESEL numbers, and the
 * two-argument form chooses the kind of number by an int. Each tested kind must accept a valid
 * number and reject a changed copy of it. Spaces and dashes inside a number are skipped.
 */
package com.cylera.common.validation;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class NumberValidationTest {

	@Test
	void peselCheckDigit() {
		assertTrue(NumberValidation.validate("44051401359"));
		// The space inside the number is ignored.
		assertTrue(NumberValidation.validate("440514 01359"));
		assertFalse(NumberValidation.validate("44051401358"));
		assertFalse(NumberValidation.validate(""));
		// Empty and null input return false rather than throwing.
		assertFalse(NumberValidation.validate(null));
	}

	@Test
	void eachKindAcceptsValidAndRejectsChangedDigit() {
		// Each row holds the kind as text, a valid number and a changed copy that must fail.
		String[][] valid = {
			{"1", "123456785", "123456784"},
			{"2", "123-456-32-18", "123-456-32-19"},
			{"4", "0306406152", "0306406153"},
			{"5", "4111 1111 1111 1111", "4111 1111 1111 1112"},
			{"5", "79927398713", "79927398714"},
			{"8", "aba 300000", "ABA400000"},
			{"9", "5425740", "6425740"},
			{"10", "490154203237518", "490154203237519"}
		};
		for (String[] row : valid) {
			int kind = Integer.parseInt(row[0]);
			assertTrue(NumberValidation.validate(row[1], kind), row[1]);
			assertFalse(NumberValidation.validate(row[2], kind), row[2]);
		}
	}

	@Test
	void wrongDigitCountGivesFalseWithoutThrowing() {
		// A digit count that is wrong for the kind, too long or too short, returns false rather
		// than an index exception.
		assertFalse(NumberValidation.validate("123456789012345678901", 0));
		assertFalse(NumberValidation.validate("1234567890123456789012345", 2));
		assertFalse(NumberValidation.validate("1234567890", 1));
		assertFalse(NumberValidation.validate("1234", 5));
		assertFalse(NumberValidation.validate("a", 8));
	}

	@Test
	void ibanChecksMod97WithCountryCode() {
		// The country letters are part of the mod-97 check, and a number made only of digits is
		// rejected.
		assertTrue(NumberValidation.validate("PL61 1090 1014 0000 0712 1981 2874", 7));
		assertFalse(NumberValidation.validate("PL61 1090 1014 0000 0712 1981 2875", 7));
		assertFalse(NumberValidation.validate("1234567890123456789012345670", 7));
	}
}
