<html><head><title>Men&ugrave;</title></head><body>
<h1>Mensa Murialdo - Lunedì</h1>
<div id="elencopiatti"><ul><li>Risotto ai funghi</li><li>Pasta al pomodoro</li><li>Insalata mista</li><li>Pollo arrosto</li></ul></div>
</body></html>
